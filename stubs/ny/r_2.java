// R8 bag of kotlin.text helpers, arguments as the callers pass them.
package ny;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    /** StringsKt.take(s, n) */
    public static String H2(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** StringsKt.takeLast(s, n) */
    public static String I2(int n, String s) {
        return StringsKt.takeLast(s, n);
    }
}
