package app.state;

import vx.CoroutineContinuation;
import xx.BaseContinuation;
import xy.SuspendLock;

/**
 * Suspension state for JsonRepository.lookup. The value, text and lock slots hold what lookup
 * keeps between suspension points.
 */
public final class ContinuationP extends BaseContinuation {
   public Object value;
   public String text;
   public SuspendLock lock;
   public Object result;
   public JsonRepository repository;
   public int label;
   public final JsonRepository owner;

   public ContinuationP(JsonRepository owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.lookup(null, null, this);
   }
}
