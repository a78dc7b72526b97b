/*
 * Lets a payment screen end the flow through its host activity with one of three outcomes: an
 * error, a finished transaction, or a cancel.
 */
package com.payment.paymentsdk.sharedclasses.interfaces

import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails

/** The payment activity, to which a payment screen hands its outcome. */
interface ActivityReturnResult {
    fun returnErrorToTheCaller(sdkError: PaymentSdkError)

    fun returnPaymentFinishedToTheCaller(transactionDetails: PaymentSdkTransactionDetails)

    fun returnCancelToTheCaller()
}
