package payment;

import scan.FrameResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame for StateHost.process, keeping the host and the frame being handled.
 */
public final class StateContinuation extends ContinuationImpl {
    public final StateHost owner;
    public Object result;
    public int resumeState;
    public StateHost savedHost;
    public FrameResult savedInput;

    public StateContinuation(StateHost stateHost, Continuation continuation) {
        super(continuation);
        this.owner = stateHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume. process is re-entered with a null frame and relies on the
        // saved fields.
        this.resumeState |= Integer.MIN_VALUE;
        StateHost stateHost = this.owner;
        return stateHost.process(null, this);
    }
}
