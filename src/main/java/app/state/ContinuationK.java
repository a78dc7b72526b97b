/*
 * Suspension state for FlowRepository.confirm. Resuming stores the result and re-enters confirm
 * with seven nulls and this object, so none of its parameters are resupplied and everything must
 * come from these fields.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationK extends ContinuationImpl {
   public FlowRepository repository;
   public Object result;
   public int label;
   public final FlowRepository owner;

   public ContinuationK(FlowRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.confirm(null, null, null, null, null, null, null, this);
   }
}
