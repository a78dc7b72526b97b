package app.state;

import ns.ApiRequest;
import org.json.JSONException;
import pp.RequestException;
import pp.ResponseException;
import vx.CoroutineContinuation;
import xx.BaseContinuation;
import xy.SuspendLock;

/**
 * Suspension state for JsonRepository.request. The request, text, lock and value slots are held
 * while request is suspended.
 */
public final class ContinuationN extends BaseContinuation {
   public Object value;
   public String text;
   public ApiRequest request;
   public SuspendLock lock;
   public Object result;
   public JsonRepository repository;
   public int label;
   public final JsonRepository owner;

   public ContinuationN(JsonRepository owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws JSONException, RequestException, ResponseException {
      this.result = result;
      // flag the state machine as resumed
      this.label = Integer.MIN_VALUE | this.label;
      return this.owner.request(null, null, null, this);
   }
}
