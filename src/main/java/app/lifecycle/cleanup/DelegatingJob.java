/*
 * Wraps a Deferred so that job state, cancellation, children, completion callbacks and context
 * operations go to the wrapped job. await instead reads the first non-null value of a
 * MutableStateFlow. The two sources are independent: await can return before or after the job
 * completes. getCompleted and onAwait report the job's own result, not the flow's value.
 */
package app.lifecycle.cleanup;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.selects.SelectClause0;
import kotlinx.coroutines.selects.SelectClause1;

/** Deferred whose job state comes from a job and whose awaited value comes from a flow. */
public final class DelegatingJob implements Deferred {
   /**
    * await reads this flow. It is never written here; whoever holds the MutableStateFlow supplies
    * the value.
    */
   public final Flow flow;
   /**
    * Declared as Job but cast to JobSupport or Deferred on each use.
    */
   public final Job job;

   /**
    * job must be both a JobSupport and a Deferred, because members cast it to each. Any other type fails with
    * ClassCastException on first use.
    */
   public DelegatingJob( Deferred job,  MutableStateFlow flow) {
      this.flow = flow;
      this.job = job;
   }

   @Override
   public ChildHandle attachChild(ChildJob child) {
      return ((JobSupport)this.job).attachChild(child);
   }

   @Override
   public Object await( Continuation $completion) {
      // Suspends until the flow holds a non-null value and returns that first value, without
      // waiting for or checking the job.
      return FlowKt.first(FlowKt.filterNotNull(this.flow), $completion);
   }

   public boolean cancel( Throwable cause) {
      throw null;
   }

   @Override
   public void cancel( CancellationException cause) {
      ((JobSupport)this.job).cancel(cause);
   }

   @Override
   public Object fold(Object initial, Function2 operation) {
      // The inner job, not this wrapper, is passed to the operation as the context element.
      return operation.invoke(initial, (JobSupport)this.job);
   }

   @Override
   public CoroutineContext.Element get(CoroutineContext.Key key) {
      // Lookups by key resolve against the inner job, so asking for Job.Key returns the inner job
      // rather than this object.
      return CoroutineContext.Element.DefaultImpls.get((JobSupport)this.job, key);
   }

   @Override
   public CancellationException getCancellationException() {
      return ((JobSupport)this.job).getCancellationException();
   }

   @Override
   public Sequence getChildren() {
      return ((JobSupport)this.job).getChildren();
   }

   @Override
   public Object getCompleted() {
      // Reads the job's result, which may differ from what await returned from the flow.
      return ((Deferred)this.job).getCompleted();
   }

   @Override
   public Throwable getCompletionExceptionOrNull() {
      return ((JobSupport)this.job).getCompletionExceptionOrNull();
   }

   @Override
   public CoroutineContext.Key getKey() {
      // Being keyed as Job.Key means that, in a combined context, this takes the place of any
      // other Job.
      return Job.Key;
   }

   @Override
   public Job getParent() {
      return ((JobSupport)this.job).getParent();
   }

   @Override
   public DisposableHandle invokeOnCompletion( Function1 handler) {
      // With onCancelling false and invokeImmediately true, the handler runs on final completion,
      // or right away if the job has already completed.
      return ((JobSupport)this.job).invokeOnCompletion(false, true, handler);
   }

   @Override
   public DisposableHandle invokeOnCompletion( boolean onCancelling,  boolean invokeImmediately,  Function1 handler) {
      return ((JobSupport)this.job).invokeOnCompletion(onCancelling, invokeImmediately, handler);
   }

   @Override
   public boolean isActive() {
      return ((JobSupport)this.job).isActive();
   }

   @Override
   public boolean isCancelled() {
      return ((JobSupport)this.job).isCancelled();
   }

   @Override
   public boolean isCompleted() {
      return ((JobSupport)this.job).isCompleted();
   }

   @Override
   public Object join( Continuation $completion) {
      return ((JobSupport)this.job).join($completion);
   }

   @Override
   public CoroutineContext minusKey( CoroutineContext.Key key) {
      // Like get, this works on the inner job as the element, so removing Job.Key drops that job.
      return CoroutineContext.Element.DefaultImpls.minusKey((JobSupport)this.job, key);
   }

   @Override
   public CoroutineContext plus( CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus((JobSupport)this.job, context);
   }

   @Override
   public boolean start() {
      return ((JobSupport)this.job).start();
   }

   @Override
   public SelectClause1 getOnAwait() {
      // A select on this clause follows the job's result, not the flow used by await.
      return ((Deferred)this.job).getOnAwait();
   }

   @Override
   public SelectClause0 getOnJoin() {
      return ((JobSupport)this.job).getOnJoin();
   }

   @Override
   public Job plus(Job other) {
      // The result is built from the inner job, so this wrapper is not part of the combined
      // context.
      return ((JobSupport)this.job).plus(other);
   }
}
