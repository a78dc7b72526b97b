/*
 * Shows an error dialog over an Activity whose only way out is the OK button, which dismisses the
 * dialog and then finishes the Activity.
 */
package com.payment.paymentsdk.helper.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.payment.paymentsdk.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class DialogsKt {
    private static final void dismissAndFinish(Activity activity, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        dialogInterface.dismiss();
        // Dismissing before finish keeps the dialog window from outliving the Activity.
        activity.finish();
    }

    public static void onPositiveButtonClick(Activity activity, DialogInterface dialogInterface, int which) {
        dismissAndFinish(activity, dialogInterface, which);
    }

    public static final void showValidationError(Activity activity, String msg) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Non-cancelable, so back presses and outside taps do not close it; the user must press OK
        // and so always leaves the Activity.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.payment_sdk_error_validation_title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.payment_sdk_ok, (dialog, which) -> onPositiveButtonClick(activity, dialog, which)).show();
    }
}
