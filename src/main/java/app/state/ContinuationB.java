/*
 * Carries ActionRepository.launch across suspension. invokeSuspend records the resumed value in
 * result, then calls launch again with two nulls and this object, which supplies repository,
 * result and label.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationB extends ContinuationImpl {
   public ActionRepository repository;
   public Object result;
   public int label;
   public final ActionRepository owner;

   public ContinuationB(ActionRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.launch(null, null, this);
   }
}
