/*
 * Keeps the state of ActionRepository.complete across suspension, including a boolean flag.
 * Resuming calls complete with three nulls, false and this object, so repository, flag, result and
 * label are what carry over.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationC extends ContinuationImpl {
   public ActionRepository repository;
   public Object result;
   public boolean flag;
   public int label;
   public final ActionRepository owner;

   public ContinuationC(ActionRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.complete(null, null, null, false, this);
   }
}
