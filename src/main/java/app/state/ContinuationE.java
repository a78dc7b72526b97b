package app.state;

import vx.CoroutineContinuation;
import xx.BaseContinuation;

/**
 * Suspension state for FlowRepository.submit. All three leading arguments are null on re-entry;
 * this object carries the state.
 */
public final class ContinuationE extends BaseContinuation {
   public FlowRepository repository;
   public Object result;
   public int label;
   public final FlowRepository owner;

   public ContinuationE(FlowRepository owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.submit(null, null, null, this);
   }
}
