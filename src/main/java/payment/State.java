/*
 * Base of the scan states. Each state records when it was reached and whether OCR and card
 * detection should run. process maps a frame to the next state and may suspend through the
 * continuation.
 */
package payment;

import scan.FrameResult;
import kotlin.coroutines.Continuation;
import timing.TimeStamp;

public abstract class State {
    /**
     * The timestamp is taken at construction, so a state that returns itself keeps its original
     * time.
     */
    public final TimeStamp reachedAt = com.bumptech.glide.d_2.f0();
    public final boolean runOcr;
    public final boolean runCardDetect;

    public State(boolean runOcr, boolean runCardDetect) {
        this.runOcr = runOcr;
        this.runCardDetect = runCardDetect;
    }

    public abstract Object process(FrameResult frame, Continuation continuation);

    public final String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append("(reachedStateAt=");
        sb.append(this.reachedAt);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final String toString() {
        return describe();
    }
}
