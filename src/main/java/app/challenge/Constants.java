/*
 * Callers get these same shared static arrays each time, not copies.
 */
package app.challenge;

/** Values that a challenge request sends for the checkbox. */
public final class Constants {
    public static final char[] checkedValue = {'Y'};
    public static final char[] uncheckedValue = {'N'};

    private Constants() {
    }
}
