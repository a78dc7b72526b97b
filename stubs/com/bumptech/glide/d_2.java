package com.bumptech.glide;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * R8 bag (not the image library): y0 = LifecycleOwner.lifecycleScope; W = Compose's Offset(x, y),
 * both coordinates packed in a long.
 */
public final class d_2 {
    public static LifecycleCoroutineScope y0(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static long W(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
