package com.onesignal.notifications.internal.registration.impl;

import android.app.Activity;
import android.content.DialogInterface;

import com.payment.paymentsdk.helper.utilities.DialogsKt;

/**
 * Dialog click listener shared by several call sites (R8 placed it under this package), picked by
 * kind: kind 3 is the validation dialog's OK button (DialogsKt).
 */
public final class b_2 implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final int kind;

    public b_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogsKt.onPositiveButtonClick(activity, dialog, which);
    }
}
