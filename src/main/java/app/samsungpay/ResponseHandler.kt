package app.samsungpay

import com.payment.paymentsdk.samsungpay.view.a_2
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

class ResponseHandler(
    private val handler: a_2,
    private val branch: Int
) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        // Any branch other than 0 passes the error body through, which may be null.
        when (branch) {
            // A null response throws NullPointerException here, and any other type throws
            // ClassCastException.
            0 -> handler.a((response as TransactionResponseBody?)!!)
            else -> handler.a(response as ErrorResponseBody?)
        }
    }
}
