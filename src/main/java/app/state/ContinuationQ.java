/*
 * Carries a value, a string, an ApiRequest, a kotlinx Mutex and the repository across suspension.
 * invokeSuspend stores the result and calls send with four nulls plus this object, so the request
 * and its options come back only through these fields.
 */
package app.state;

import ns.ApiRequest;
import ns.RequestOptions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspension state for JsonRepository.send. It also keeps request options.
 */
public final class ContinuationQ extends ContinuationImpl {
   public Object value;
   public String text;
   public ApiRequest request;
   public RequestOptions options;
   public Mutex lock;
   public Object result;
   public JsonRepository repository;
   /**
    * OR-ing with Integer.MIN_VALUE keeps the step number in the low bits, so label 3 becomes
    * -2147483645.
    */
   public int label;
   public final JsonRepository owner;

   public ContinuationQ(JsonRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.send(null, null, null, null, this);
   }
}
