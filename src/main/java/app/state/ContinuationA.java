/*
 * Holds the suspended state of ActionRepository.perform. On resumption it stores the delivered
 * result and re-enters perform with null for every argument except this continuation, so the
 * resumed call can only get its state from these fields.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA extends ContinuationImpl {
   public ActionRepository repository;
   public Object result;
   public int label;
   public final ActionRepository owner;

   public ContinuationA(ActionRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.perform(null, null, this);
   }
}
