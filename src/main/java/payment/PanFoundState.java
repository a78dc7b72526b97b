/*
 * A one-step hand-over state. On its frame it builds a PanRetryState with the number and a count
 * of 0, and returns whatever that state returns, so the frame is counted there rather than lost.
 * It suspends and resumes in the same way as RetryHost, with StateContinuation keeping this state
 * and the frame.
 */
package payment;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import scan.FrameResult;

/**
 * The state after a valid number was read. The number goes on to a PanRetryState, which counts
 * this frame and the next ones that show the card; only card detection runs.
 */
public final class PanFoundState extends State {
    public final CardNumber cardNumber;

    public PanFoundState(CardNumber cardNumber) {
        super(false, true);
        this.cardNumber = cardNumber;
    }

    @Override
    public final Object process(FrameResult frame, Continuation continuation) {
        StateContinuation call;
        if (continuation instanceof StateContinuation && (((StateContinuation) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            call = (StateContinuation) continuation;
            call.resumeState -= Integer.MIN_VALUE;
        } else {
            call = new StateContinuation(this, continuation);
        }
        Object next = call.result;
        switch (call.resumeState) {
            case 0:
                call.savedHost = this;
                call.savedInput = frame;
                call.resumeState = 1;
                // The answer is the retry state's, not this one, so RetryHost stores the retry
                // state or whatever follows it, and this state is never asked again.
                next = new PanRetryState(this.cardNumber.number, 0).process(frame, call);
                if (next == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return next;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(next);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return next;
    }
}
