/*
 * First scanning state. Each frame's recognized number is checked by CardValidator, and the state
 * either returns itself or hands off to a PanFoundState. process completes without suspending.
 */
package payment;

import recognition.RecognizedNumber;

import app.cards.brand.CardValidator;

import scan.FrameResult;
import kotlin.coroutines.Continuation;

public final class AwaitingPanState extends State {
    public AwaitingPanState(boolean runOcr, boolean runCardDetect) {
        super(runOcr, runCardDetect);
    }

    /**
     * Stays in this state until a frame carries a number CardValidator accepts, then moves to a
     * PanFoundState for that number.
     */
    @Override
    public final Object process(FrameResult frame, Continuation continuation) {
        String number;
        State nextState;
        RecognizedNumber recognized = frame.number;
        String value = null;
        // value stays null when the frame carries no recognized number, and it is passed to
        // CardValidator as is.
        if (recognized != null) {
            value = recognized.value;
        }
        if (CardValidator.isValid(value)) {
            RecognizedNumber recognizedAgain = frame.number;
            // The number is read from the frame again, and an empty string covers a missing value.
            if (recognizedAgain == null || (number = recognizedAgain.value) == null) {
                number = "";
            }
            CardNumber cardNumber = new CardNumber(number);
            nextState = new PanFoundState(cardNumber);
        } else {
            // Returning this keeps the same instance, so reachedAt still marks when waiting began.
            nextState = this;
        }
        return nextState;
    }
}
