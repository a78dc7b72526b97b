/*
 * PaymentSdkActivity implements this to decide whether back cancels the payment.
 */
package com.payment.paymentsdk

/** Told whether a payment is under way, so that leaving the screen can be guarded meanwhile. */
interface PaymentProgressListener {
    fun setPaymentInProgress(isInProgress: Boolean)
}
