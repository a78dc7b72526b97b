/*
 * Pulls camera frames one at a time, runs TextRecognizer on each with the current state's flags,
 * and passes the data to CardFlowHost until that returns TRUE. It is a loop kept as a resumable
 * state machine: state 0 starts, 1 means a frame has arrived, and 2 means the handler has
 * answered. Any suspension returns the marker to the caller, and the call later resumes in the
 * same state.
 */
package payment;

import camera.CameraController;
import camera.CameraFrame;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import recognition.TextRecognizer;

import scan.ScanData;
import session.ScanSession;

/**
 * The scan loop: each camera frame is read by the models that the current state asks for (text
 * recognition when runOcr, card detection when runCardDetect) and handed to the result handler,
 * until the handler has a confirmed number.
 */
public final class PaymentHost {
    public final CardFlowHost handler;

    public PaymentHost(CardFlowHost handler) {
        this.handler = handler;
    }

    /**
     * Runs the frames of the camera (first, a CameraController) for the session (second, a
     * ScanSession); returns once a number is confirmed.
     */
    public final Object process(Object first, Object second, Continuation continuation) {
        ProcessContinuation call;
        // A ProcessContinuation with the top bit of resumeState set is a resumption: the bit is
        // cleared and the saved camera, session and host are used instead of the arguments.
        if (continuation instanceof ProcessContinuation && (((ProcessContinuation) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            call = (ProcessContinuation) continuation;
            call.resumeState -= Integer.MIN_VALUE;
        } else {
            call = new ProcessContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = call.result;
        // The loop keeps going while calls return at once, so frames that arrive without
        // suspending are handled without going back to the caller.
        while (true) {
            switch (call.resumeState) {
                case 0:
                    call.savedHost = this;
                    call.savedFirst = first;
                    call.savedSecond = second;
                    call.resumeState = 1;
                    value = ((CameraController) first).nextFrame(call);
                    break;
                case 1: {
                    // A frame came in.
                    ResultKt.throwOnFailure(value);
                    // The state is read again for each frame, so a state change made on the last
                    // frame picks the models for this one.
                    State state = call.savedHost.handler.states.state;
                    ScanData data = new ScanData(TextRecognizer.analyze((CameraFrame) value, state.runOcr, state.runCardDetect));
                    call.resumeState = 2;
                    // The session is the one saved at the start, so every frame goes to the same
                    // ScanSession.
                    value = call.savedHost.handler.performAction(data, (ScanSession) call.savedSecond, call);
                    break;
                }
                case 2:
                    // The handler is done with the frame.
                    ResultKt.throwOnFailure(value);
                    // Only TRUE ends the scan; FALSE, or any other value, asks for the next frame.
                    if (Boolean.TRUE.equals(value)) {
                        return Unit.INSTANCE;
                    }
                    call.resumeState = 1;
                    // The frame comes back in case 1, which closes the loop.
                    value = ((CameraController) call.savedFirst).nextFrame(call);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            if (value == suspended) {
                return suspended;
            }
        }
    }
}
