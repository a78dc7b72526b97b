/*
 * Keeps FlowRepository.refresh's repository, a value and a kotlinx Mutex across suspension. On
 * resumption the result is stored and refresh is called again with null and this object, so those
 * fields are its only carried state.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationH extends ContinuationImpl {
   public FlowRepository repository;
   public Object value;
   public Mutex lock;
   public Object result;
   public int label;
   public final FlowRepository owner;

   public ContinuationH(FlowRepository owner, Continuation completion) {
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
