package com.payment.paymentsdk.helper.utilities

import android.app.Activity

/** Kotlin callers' form of DialogsKt.showValidationError. */
fun showValidationError(activity: Activity, msg: String) = DialogsKt.showValidationError(activity, msg)
