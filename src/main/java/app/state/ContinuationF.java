/*
 * Suspension state for FlowRepository.update. invokeSuspend stores the result and re-enters update
 * with two nulls and this object, so everything the resumed call needs comes from these fields.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationF extends ContinuationImpl {
   public FlowRepository repository;
   public Object result;
   public int label;
   public final FlowRepository owner;

   public ContinuationF(FlowRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.update(null, null, this);
   }
}
