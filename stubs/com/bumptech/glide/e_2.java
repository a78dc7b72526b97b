package com.bumptech.glide;

import metadata.IntentMetadata;

/** R8 bag (not the image library): q1 = whether the intent's metadata offers the method code. */
public final class e_2 {
    public static boolean q1(String code, IntentMetadata metadata) {
        return metadata.paymentMethodCodes.contains(code);
    }
}
