/*
 * Like the payment callback but with no cancel: a query ends with PaymentSdkTransactionDetails
 * through onResult, or with a PaymentSdkError through onError.
 */
package com.payment.paymentsdk.sharedclasses.interfaces

import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails

/** The host app's callback for a transaction query: the transaction, or why it could not be had. */
interface CallbackQueryInterface {
    fun onResult(transactionDetails: PaymentSdkTransactionDetails)

    fun onError(error: PaymentSdkError)
}
