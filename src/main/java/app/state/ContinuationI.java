/*
 * Suspension state for FlowRepository.handleIntent, including the IntentData being handled.
 * Resuming stores the result and calls handleIntent with three nulls and this object, so the
 * intent survives only through this field.
 */
package app.state;

import ir.IntentData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationI extends ContinuationImpl {
   public FlowRepository repository;
   public IntentData intent;
   public Object result;
   public int label;
   public final FlowRepository owner;

   public ContinuationI(FlowRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.handleIntent(null, null, null, this);
   }
}
