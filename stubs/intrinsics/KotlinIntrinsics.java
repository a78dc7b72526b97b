package intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 holder: checkNotNullParameter and checkNotNull of kotlin.jvm.internal.Intrinsics, and
 * getColorStateList, Material's MaterialResources.getColorStateList.
 */
public final class KotlinIntrinsics {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** The colour list at index, also when the attribute names a colour resource. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, index);
    }

    /** Intrinsics.areEqual */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** A bank-linking row composable of the same R8 class (not served): shows itself as a node. */
    public static void renderRow(kotlin.jvm.functions.Function1 onSelect, screens.ScreenModel model, kotlin.jvm.functions.Function0 onAction,
            String text, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.RuntimeKt.emit(composer, "Row", null, new Object[] {model, text, onSelect, onAction}, () -> kotlin.Unit.INSTANCE);
    }
}
