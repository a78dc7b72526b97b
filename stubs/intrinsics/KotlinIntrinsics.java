package intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 holder: checkNotNullParameter and checkNotNull of kotlin.jvm.internal.Intrinsics, and
 * getColorStateList, Material's MaterialResources.getColorStateList (restricted there).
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
        int id = attributes.getResourceId(index, 0);
        if (id != 0) {
            ColorStateList list = androidx.core.content.ContextCompat.getColorStateList(context, id);
            if (list != null) {
                return list;
            }
        }
        return attributes.getColorStateList(index);
    }
}
