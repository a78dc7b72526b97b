/*
 * Suspension state for FlowRepository.load. Resuming saves the result and calls load with two
 * nulls and this object.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD extends ContinuationImpl {
   public FlowRepository repository;
   public Object result;
   /**
    * Setting only the sign bit keeps the low step bits, so a label of 2 becomes -2147483646.
    */
   public int label;
   public final FlowRepository owner;

   public ContinuationD(FlowRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.load(null, null, this);
   }
}
