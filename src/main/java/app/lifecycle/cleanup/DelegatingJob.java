package app.lifecycle.cleanup;

import de.f_2;

import hs.x_2;

import java.util.concurrent.CancellationException;

import py.c0_2;
import py.g1_2;
import py.j0_2;
import py.p_2;
import py.q0_2;
import py.r_2;
import py.s_2;
import py.t_2;
import py.u1_2;

import sy.h_2;
import sy.y1_2;

import vx.e_2;
import vx.i_2;
import vx.j_2;

/** Deferred whose job state comes from a job and whose awaited value comes from a flow. */
public final class DelegatingJob implements j0_2 {
   /**
    * Only await reads this flow. Every other member goes to job.
    */
   public final h_2 deferred;
   public final s_2 job;

   /**
    * job must be both a u1_2 and a t_2, because members cast it to each. Any other type fails with
    * ClassCastException on first use.
    */
   public DelegatingJob( t_2 job,  y1_2 deferred) {
      this.deferred = deferred;
      this.job = job;
   }

   @Override
   public p_2 attachChild(r_2 child) {
      return ((u1_2)this.job).attachChild(child);
   }

   @Override
   public Object await( e_2 $completion) {
      return f_2.P(f_2.N(this.deferred), $completion);
   }

   @Override
   public boolean cancel( Throwable cause) {
      throw null;
   }

   @Override
   public void cancel( CancellationException cause) {
      ((u1_2)this.job).cancel(cause);
   }

   @Override
   public Object fold(Object initial, ey.e_2 operation) {
      // job is the only element folded, so operation runs exactly once.
      return operation.invoke(initial, (u1_2)this.job);
   }

   @Override
   public vx.h_2 get(i_2 key) {
      return zs.c_2.r((u1_2)this.job, key);
   }

   @Override
   public CancellationException getCancellationException() {
      return ((u1_2)this.job).getCancellationException();
   }

   @Override
   public my.i_2 getChildren() {
      return ((u1_2)this.job).getChildren();
   }

   @Override
   public Object getCompleted() {
      return ((t_2)this.job).D();
   }

   @Override
   public Throwable getCompletionExceptionOrNull() {
      return ((u1_2)this.job).getCompletionExceptionOrNull();
   }

   @Override
   public i_2 getKey() {
      return c0_2.b;
   }

   @Override
   public g1_2 getParent() {
      return ((u1_2)this.job).getParent();
   }

   @Override
   public q0_2 invokeOnCompletion( ey.c_2 handler) {
      // This one-argument form passes onCancelling false and invokeImmediately true.
      return ((u1_2)this.job).invokeOnCompletion(false, true, handler);
   }

   @Override
   public q0_2 invokeOnCompletion( boolean onCancelling,  boolean invokeImmediately,  ey.c_2 handler) {
      return ((u1_2)this.job).invokeOnCompletion(onCancelling, invokeImmediately, handler);
   }

   @Override
   public boolean isActive() {
      return ((u1_2)this.job).isActive();
   }

   @Override
   public boolean isCancelled() {
      return ((u1_2)this.job).isCancelled();
   }

   @Override
   public boolean isCompleted() {
      return ((u1_2)this.job).isCompleted();
   }

   @Override
   public Object join( e_2 $completion) {
      return ((u1_2)this.job).join($completion);
   }

   @Override
   public j_2 minusKey( i_2 key) {
      return zs.c_2.x((u1_2)this.job, key);
   }

   @Override
   public j_2 plus( j_2 context) {
      // Context operations use job as the element in place of this wrapper.
      return x_2.l1((u1_2)this.job, context);
   }

   @Override
   public boolean start() {
      return ((u1_2)this.job).start();
   }
}
