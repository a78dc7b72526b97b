/*
 * Stores what FlowRepository.resolve needs after it suspends: a value, two strings, a Function1
 * and a kotlinx Mutex. invokeSuspend records the result and calls resolve again with three nulls
 * and this continuation.
 */
package app.state;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationG extends ContinuationImpl {
   public Object value;
   public String text;
   public String otherText;
   public Function1 function;
   /**
    * The Mutex is kept here because the resumed call gets only nulls for its arguments.
    */
   public Mutex lock;
   public Object result;
   public int label;
   public final FlowRepository owner;

   public ContinuationG(FlowRepository owner, Continuation completion) {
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
