/*
 * Holds the state of JsonRepository.request across suspension: a value, a string, an ApiRequest, a
 * kotlinx Mutex and the repository. invokeSuspend stores the result and re-enters request with
 * three nulls and this continuation.
 */
package app.state;

import ns.ApiRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationN extends ContinuationImpl {
   public Object value;
   public String text;
   public ApiRequest request;
   public Mutex lock;
   public Object result;
   /**
    * repository and owner are separate fields, and only owner is set by the constructor.
    */
   public JsonRepository repository;
   public int label;
   public final JsonRepository owner;

   public ContinuationN(JsonRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.request(null, null, null, this);
   }
}
