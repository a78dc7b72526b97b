package app.state;

import ey.OneArgFunction;
import vx.CoroutineContinuation;
import xx.BaseContinuation;
import xy.SuspendLock;

/**
 * Unlike its siblings it has no repository slot. It keeps two strings, a function and a lock while
 * resolve is suspended.
 */
public final class ContinuationG extends BaseContinuation {
   public Object value;
   public String text;
   public String otherText;
   public OneArgFunction function;
   public SuspendLock lock;
   public Object result;
   public int label;
   public final FlowRepository owner;

   public ContinuationG(FlowRepository owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.resolve(null, null, null, this);
   }
}
