package com.payment.paymentsdk.helper.extensions;

import android.view.View;

/** View helpers of the payment screens. */
public final class c_2 {
    private c_2() {
    }

    /** Shows the view, or hides it without keeping its space. */
    public static void a(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
