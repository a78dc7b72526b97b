package app.state;

import vx.CoroutineContinuation;
import xx.BaseContinuation;
import xy.SuspendLock;

/**
 * Suspension state for FlowRepository.refresh. It holds a value and a SuspendLock across
 * suspension, and refresh is re-entered with one null argument.
 */
public final class ContinuationH extends BaseContinuation {
   public FlowRepository repository;
   public Object value;
   public SuspendLock lock;
   public Object result;
   public int label;
   public final FlowRepository owner;

   public ContinuationH(FlowRepository owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.refresh(null, this);
   }
}
