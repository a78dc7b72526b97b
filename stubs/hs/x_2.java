package hs;

import kotlin.jvm.internal.Intrinsics;

/** R8 bag of kotlin.jvm.internal.Intrinsics: p0 = checkNotNullParameter, g0 = areEqual. */
public final class x_2 {
    public static void p0(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean g0(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
