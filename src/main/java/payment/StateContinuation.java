/*
 * Resuming re-enters PanFoundState.process with a null frame and this object, after setting the
 * sign bit of resumeState. result holds the value the suspension resumed with.
 */
package payment;

import scan.FrameResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame for PanFoundState.process, keeping the state and the frame being handled.
 */
public final class StateContinuation extends ContinuationImpl {
    public final PanFoundState owner;
    public Object result;
    public int resumeState;
    public PanFoundState savedHost;
    public FrameResult savedInput;

    public StateContinuation(PanFoundState panFoundState, Continuation continuation) {
        super(continuation);
        this.owner = panFoundState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
