/*
 * Static helpers turn a string into a char array, turn a list of char arrays back into strings,
 * and fill an array with zero characters; null text gives a null array.
 */
package app.challenge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Keeps device data as char arrays, which can be blanked after use, unlike strings. */
public final class CharWiper {
    public static int stateIndex;
    public static int stateSeed = 1;

    private CharWiper() {
    }

    public static char[] toChars(String text) {
        return text == null ? null : text.toCharArray();
    }

    public static List<String> toStringList(List entries) {
        List<String> texts = new ArrayList<>(entries.size());
        for (Object entry : entries) {
            // Each entry must be a char[], or the cast throws ClassCastException.
            texts.add(new String((char[]) entry));
        }
        return texts;
    }

    /** Blanks the array; null is ignored. */
    public static void wipe(char[] chars) {
        if (chars != null) {
            Arrays.fill(chars, '\0');
        }
    }
}
