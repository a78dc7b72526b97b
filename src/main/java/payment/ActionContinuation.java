/*
 * Holds a suspended CardFlowHost.performAction call. It keeps the host, scan data, session and
 * card details across the suspension, and invokeSuspend resumes by calling performAction again
 * with this object.
 */
package payment;

import details.CardDetails;
import scan.ScanData;
import session.ScanSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public final CardFlowHost owner;
    public Object result;
    public int resumeState;

    public CardFlowHost savedHost;
    public ScanData savedData;
    public ScanSession savedSession;
    public CardDetails savedDetails;

    public ActionContinuation(CardFlowHost cardFlowHost, Continuation continuation) {
        super(continuation);
        this.owner = cardFlowHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of resumeState is set before re-entering performAction, which can test it
        // along with result.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.performAction(null, null, this);
    }
}
