package hs;

import kotlin.jvm.internal.Intrinsics;

/** R8 bag of static helpers; each member forwards to the Kotlin runtime call it stands for. */
public final class x_2 {
    private x_2() {
    }

    /** Intrinsics.checkNotNullParameter */
    public static void p0(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void o0(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull */
    public static void m0(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.areEqual */
    public static boolean g0(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
