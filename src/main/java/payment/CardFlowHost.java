/*
 * Handles one scan step for PaymentHost's loop: RetryHost turns the frame result into the next
 * state, and only a PanConfirmedState ends the scan. The method is a resumable state machine.
 * ActionContinuation saves the host, the data, the session and its details, so that if RetryHost
 * suspends, the method resumes in case 1 and finishes with the saved values.
 */
package payment;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import scan.ScanData;
import session.ScanSession;

/**
 * The scan loop's result handler: each frame's data moves the card-number state on; once a number
 * is confirmed it goes into the session's card details, and the callback gets the data with the
 * session and then the completion result. No model reads the name or expiry here, so those stay
 * null.
 */
public final class CardFlowHost {
    public final RetryHost states = new RetryHost();
    public final ResultCallback callback;

    public CardFlowHost(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns TRUE once the number is confirmed, FALSE while the loop goes on.
     */
    public final Object performAction(ScanData data, ScanSession session, Continuation continuation) {
        ActionContinuation call;
        // A continuation of this class with the top bit of resumeState set means this call is a
        // resumption. The bit is cleared and the saved values are reused; otherwise a new
        // continuation wraps the caller's.
        if (continuation instanceof ActionContinuation && (((ActionContinuation) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            call = (ActionContinuation) continuation;
            call.resumeState -= Integer.MIN_VALUE;
        } else {
            call = new ActionContinuation(this, continuation);
        }
        Object next = call.result;
        switch (call.resumeState) {
            case 0:
                call.savedHost = this;
                call.savedData = data;
                call.savedSession = session;
                // The details object is taken now, so the pan goes into the details the session
                // held when the frame arrived.
                call.savedDetails = session.details;
                call.resumeState = 1;
                next = this.states.process(data.result, call);
                // If RetryHost suspends, the marker goes up to the caller. The state later comes
                // back in call.result, with resumeState set to 1.
                if (next == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return next;
                }
                break;
            case 1:
                // A failed result is rethrown here rather than read as a state.
                ResultKt.throwOnFailure(next);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (!(next instanceof PanConfirmedState)) {
            return Boolean.FALSE;
        }
        call.savedDetails.pan = ((PanConfirmedState) next).pan;
        // The pan is stored before either callback runs.
        call.savedHost.callback.onDataReady(call.savedData, call.savedSession);
        call.savedHost.callback.onResult(new CompletionResult(null, null, null, null));
        return Boolean.TRUE;
    }
}
