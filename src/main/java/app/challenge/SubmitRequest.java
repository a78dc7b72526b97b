package app.challenge;

/** The answer of one challenge screen, as SubmitClickListener collects it. */
public final class SubmitRequest {
    /** Text typed or values chosen; null when nothing is sent. */
    public char[] challengeEntry;
    /** Set for an out-of-band screen: the holder confirmed elsewhere. */
    public boolean oobContinue;
    /** The checkbox answer, when the screen shows one. */
    public char[] checkboxValue;
}
