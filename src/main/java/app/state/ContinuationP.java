/*
 * Keeps JsonRepository.lookup's state across suspension: a value, a string, a kotlinx Mutex and
 * the repository. invokeSuspend records the result and calls lookup again with two nulls and this
 * object as its source of state.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationP extends ContinuationImpl {
   public Object value;
   public String text;
   public Mutex lock;
   public Object result;
   public JsonRepository repository;
   public int label;
   public final JsonRepository owner;

   public ContinuationP(JsonRepository owner, Continuation completion) {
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
