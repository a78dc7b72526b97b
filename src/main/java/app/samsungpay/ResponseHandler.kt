/*
 * Routes a response to the fragment: branch 0 as a transaction result, any other branch as an
 * error body.
 */
package app.samsungpay

import com.payment.paymentsdk.samsungpay.view.SamsungPayFragment
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

class ResponseHandler(
    private val handler: SamsungPayFragment,
    private val branch: Int
) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        when (branch) {
            // A null response throws NullPointerException here, whereas the error branch passes
            // null on.
            0 -> handler.returnResponse((response as TransactionResponseBody?)!!)
            else -> handler.returnError(response as ErrorResponseBody?)
        }
    }
}
