/*
 * Holds a suspended RetryHost.process call with its saved host. Resuming stores the delivered
 * value in result, sets the sign bit of resumeState and calls process again with this object.
 */
package payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoopContinuation extends ContinuationImpl {
    public final RetryHost owner;
    public Object result;
    public int resumeState;

    public RetryHost savedHost;

    public LoopContinuation(RetryHost retryHost, Continuation continuation) {
        super(continuation);
        this.owner = retryHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
