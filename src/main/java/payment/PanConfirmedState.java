package payment;

import common.KotlinIntrinsics;

import scan.FrameResult;
import kotlin.coroutines.Continuation;

/**
 * Terminal state: every later frame gets this same instance back unchanged. The pan must be
 * non-null.
 */
public final class PanConfirmedState extends State {
    public final String pan;

    public PanConfirmedState(String pan) {
        super(false, false);
        KotlinIntrinsics.checkNotNullParameter(pan, "pan");
        this.pan = pan;
    }

    @Override
    public final Object process(FrameResult frame, Continuation continuation) {
        return this;
    }
}
