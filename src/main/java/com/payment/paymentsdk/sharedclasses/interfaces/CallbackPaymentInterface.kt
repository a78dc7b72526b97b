/*
 * Has the same three outcomes and argument types as ActivityReturnResult, named for the app that
 * started the payment.
 */
package com.payment.paymentsdk.sharedclasses.interfaces

import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails

/** The host app's callback for a payment: the paid transaction, why it failed, or that the payer cancelled. */
interface CallbackPaymentInterface {
    fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails)

    fun onError(error: PaymentSdkError)

    fun onPaymentCancel()
}
