package cardform

import com.payment.paymentsdk.creditcard.view.d_2
import com.payment.paymentsdk.d3s.view.a_2
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

class TransactionResponseHandler(private val fragment: d_2) :
    (Any?) -> Unit {

    override fun invoke(param: Any?) {
        // Throws if param is not a TransactionResponseBody.
        val response = param as TransactionResponseBody
        // The reference is passed before the value built from profile, redirect, return and
        // reference.
        d_2.a(fragment, response.tranRef)

        d_2.a(
            fragment,
            a_2.k.a(
                d_2.d(fragment)?.profileId,
                response.redirectUrl,
                response.returnX,
                response.tranRef
            )
        )
    }

}
