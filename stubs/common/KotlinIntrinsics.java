// R8 bag of Kotlin runtime checks; each member forwards to kotlin.jvm.internal.Intrinsics, and
// colorStateListOf to Material's DrawableUtils.getColorStateListOrNull.
package common;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static android.content.res.ColorStateList colorStateListOf(android.graphics.drawable.Drawable drawable) {
        return com.google.android.material.drawable.DrawableUtils.getColorStateListOrNull(drawable);
    }
}
