/*
 * Owns the one mutable scan state. CardFlowHost holds it as states, and PaymentHost reads it there
 * to pick models. Each process call asks the current state for its successor and stores it.
 */
package payment;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import scan.FrameResult;

/**
 * Holds the scan loop's card-number state and moves it on with each frame's result.
 */
public final class RetryHost {
    public State state = new AwaitingPanState(true, false);

    /**
     * Returns the state after the frame result (a FrameResult).
     */
    public final Object process(Object frameResult, Continuation continuation) {
        LoopContinuation call;
        if (continuation instanceof LoopContinuation && (((LoopContinuation) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            call = (LoopContinuation) continuation;
            call.resumeState -= Integer.MIN_VALUE;
        } else {
            call = new LoopContinuation(this, continuation);
        }
        Object next = call.result;
        switch (call.resumeState) {
            case 0:
                call.savedHost = this;
                call.resumeState = 1;
                next = this.state.process((FrameResult) frameResult, call);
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
        // The new state is stored only once the old one has answered, after a resumption too, so
        // during a suspension the old state stays in place.
        call.savedHost.state = (State) next;
        return next;
    }
}
