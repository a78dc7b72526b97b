/*
 * Counts frames whose frameMatched is true. It confirms the card number once the state has lasted
 * longer than shortDelay or the attempts reach threshold, and it runs card detection only.
 */
package payment;

import kotlin.jvm.internal.Intrinsics;

import scan.FrameResult;
import kotlin.coroutines.Continuation;

public final class PanRetryState extends State {
    public final String pan;
    public int attempts;

    public PanRetryState(String pan, int attempts) {
        super(false, true);
        this.pan = pan;
        this.attempts = attempts;
    }

    @Override
    public final Object process(FrameResult frame, Continuation continuation) {
        if (Intrinsics.areEqual(frame.frameMatched, Boolean.TRUE)) {
            this.attempts += 1;
        }
        // Example: with threshold 8 and 6 attempts, two matching frames make 8 and confirm the
        // number even before shortDelay has passed.
        int compare = this.reachedAt.elapsed().compareTo(LoopConfig.shortDelay);
        return compare > 0 ? new PanConfirmedState(this.pan) : this.attempts >= LoopConfig.threshold ? new PanConfirmedState(this.pan) : this;
    }
}
