/*
 * Four function objects, each tied to a QuerySdkActivity. Three pass a transaction query's outcome
 * to the static QuerySdkActivity.mCallback, which drops it when unset; the fourth closes the
 * screen.
 */
package com.payment.paymentsdk

import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody

/** A failure without a gateway reply (network or unknown): its message resource goes to the callback. */
internal class StatusObserver(private val activity: QuerySdkActivity) : (Int) -> Unit {
    /**
     * Only a message is known, so code and trace are null.
     */
    override fun invoke(messageId: Int) {
        QuerySdkActivity.mCallback?.onError(PaymentSdkError(code = null, message = activity.getString(messageId), trace = null))
    }
}

/** The gateway's error reply goes to the callback. */
internal class ErrorObserver(private val activity: QuerySdkActivity) : (ErrorResponseBody) -> Unit {
    /**
     * A null or non-numeric code becomes null; for example, "4" gives 4 and "E4" gives null.
     */
    override fun invoke(error: ErrorResponseBody) {
        QuerySdkActivity.mCallback?.onError(
            PaymentSdkError(code = error.code?.toIntOrNull(), message = error.msg, trace = error.trace)
        )
    }
}

/** The queried transaction goes to the callback. */
internal class ResultObserver(private val activity: QuerySdkActivity) : (PaymentSdkTransactionDetails) -> Unit {
    override fun invoke(details: PaymentSdkTransactionDetails) {
        QuerySdkActivity.mCallback?.onResult(details)
    }
}

/** The query is over: the screen closes. */
internal class CompleteObserver(private val activity: QuerySdkActivity) : (Boolean) -> Unit {
    /**
     * The flag's value is ignored; any call closes the screen.
     */
    override fun invoke(complete: Boolean) {
        activity.finish()
    }
}
