/*
 * encode copies the text into a new char array; a null entry throws NullPointerException.
 */
package app.challenge;

/** Turns the answer text of a challenge screen into the form SubmitRequest keeps. */
public final class Receiver {
    private Receiver() {
    }

    public static char[] encode(String entry) {
        return entry.toCharArray();
    }
}
