// Renamed kotlin.text.StringsKt (served): each member forwards to the one it stands for
// (stripPrefix takes the prefix first).
package text;

import kotlin.text.StringsKt;

public final class StringHelper {
    private StringHelper() {
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static int lastIndex(String text) {
        return StringsKt.getLastIndex(text);
    }

    public static String stripPrefix(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }
}
