package app.state;

import vx.CoroutineContinuation;
import xx.BaseContinuation;
import xy.SuspendLock;

/**
 * Suspension state for JsonRepository.clear. The lock slot keeps a SuspendLock across suspension
 * points, and clear takes only this object.
 */
public final class ContinuationO extends BaseContinuation {
   public SuspendLock lock;
   public Object result;
   public JsonRepository repository;
   public int label;
   public final JsonRepository owner;

   public ContinuationO(JsonRepository owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.clear(this);
   }
}
