// R8 bag of kotlin.text helpers, arguments as the callers pass them.
package ny;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    /** StringsKt.isBlank(text) */
    public static boolean b2(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
