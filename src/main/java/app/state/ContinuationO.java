/*
 * Suspension state for JsonRepository.clear, keeping a kotlinx Mutex and the repository. clear
 * takes nothing but the continuation, so on resumption these fields and the stored result are all
 * the resumed call has.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationO extends ContinuationImpl {
   public Mutex lock;
   public Object result;
   public JsonRepository repository;
   public int label;
   public final JsonRepository owner;

   public ContinuationO(JsonRepository owner, Continuation completion) {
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
