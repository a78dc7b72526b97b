/*
 * Terminal state that holds the confirmed card number, turns off OCR and card detection, and
 * returns itself for every frame.
 */
package payment;

import kotlin.jvm.internal.Intrinsics;

import scan.FrameResult;
import kotlin.coroutines.Continuation;

public final class PanConfirmedState extends State {
    public final String pan;

    public PanConfirmedState(String pan) {
        super(false, false);
        // pan must be non-null, or Intrinsics throws.
        Intrinsics.checkNotNullParameter(pan, "pan");
        this.pan = pan;
    }

    @Override
    public final Object process(FrameResult frame, Continuation continuation) {
        return this;
    }
}
