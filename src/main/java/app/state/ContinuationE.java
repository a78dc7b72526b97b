/*
 * Keeps FlowRepository.submit's state across suspension. invokeSuspend stores the resumed value,
 * then calls submit again with three nulls and this continuation, leaving repository, result and
 * label as the only carried state.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationE extends ContinuationImpl {
   public FlowRepository repository;
   public Object result;
   public int label;
   public final FlowRepository owner;

   public ContinuationE(FlowRepository owner, Continuation completion) {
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
