package hs;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under the holder name the renamed classes use; logEvent = the
 * payments SDK's error reporter's report with its defaults (cause and params null).
 */
public final class KotlinIntrinsics {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void logEvent(ys.PlacesLogger logger, ys.b_2 event, Throwable cause, java.util.Map params, int mask) {
        logger.report(event, (mask & 2) != 0 ? null : cause, (mask & 4) != 0 ? null : params);
    }
}
