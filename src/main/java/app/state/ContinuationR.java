package app.state;

import vx.CoroutineContinuation;
import xx.BaseContinuation;

/**
 * Suspension state for FlowRepository.track. Resuming stores the result and re-enters track with a
 * null first argument.
 */
public final class ContinuationR extends BaseContinuation {
   public FlowRepository repository;
   public Object result;
   public int label;
   public final FlowRepository owner;

   public ContinuationR(FlowRepository owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.track(null, this);
   }
}
