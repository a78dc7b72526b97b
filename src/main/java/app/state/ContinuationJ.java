/*
 * Carries FlowRepository.start across suspension. invokeSuspend records the resumed value and
 * calls start again with null and this continuation, which supplies repository, result and label.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationJ extends ContinuationImpl {
   public FlowRepository repository;
   public Object result;
   public int label;
   public final FlowRepository owner;

   public ContinuationJ(FlowRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.start(null, this);
   }
}
