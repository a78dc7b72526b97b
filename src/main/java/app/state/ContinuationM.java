package app.state;

import vx.CoroutineContinuation;
import xx.BaseContinuation;

public final class ContinuationM extends BaseContinuation {
   public FlowRepository repository;
   public Object result;
   public int label;
   public final FlowRepository owner;

   public ContinuationM(FlowRepository owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Keeps the resumed value before re-entering save, because save receives only this object
      // and null arguments.
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.save(null, null, this);
   }
}
