/*
 * Holds a suspended PaymentHost.process call together with its saved host, two objects and a map.
 * Resuming records the delivered value, sets the sign bit of resumeState and calls process again
 * with null arguments.
 */
package payment;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final PaymentHost owner;
    public Object result;
    public int resumeState;

    public PaymentHost savedHost;
    public Object savedFirst;
    public Object savedSecond;
    public Map savedMap;

    public ProcessContinuation(PaymentHost paymentHost, Continuation continuation) {
        super(continuation);
        this.owner = paymentHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
