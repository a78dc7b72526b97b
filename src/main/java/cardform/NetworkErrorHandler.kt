/*
 * Ignores its argument and hands the fragment an error body with code "-1" and the network-error
 * string resource, as a failure callback.
 */
package cardform

import com.payment.paymentsdk.R
import com.payment.paymentsdk.creditcard.view.CreditCardFragment
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody

class NetworkErrorHandler(private val fragment: CreditCardFragment) : (Any?) -> Unit  {

    override fun invoke(value: Any?) {
        val body = ErrorResponseBody(
            "-1",
            fragment.getString(R.string.payment_sdk_error_network)
        )
        fragment.returnError(body)
    }

}
