package com.bumptech.glide;

/** R8 bag (not the image library): r = kotlin.ranges.RangesKt.coerceIn(float, float, float). */
public final class c_2 {
    private c_2() {
    }

    public static float r(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
