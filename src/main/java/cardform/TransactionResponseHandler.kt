/*
 * Handles a transaction response by first storing its transaction reference on the fragment. It
 * then shows a redirect dialog built from the configured profile id, the response's redirect URL,
 * its return value and that same reference.
 */
package cardform

import com.payment.paymentsdk.creditcard.view.CreditCardFragment
import com.payment.paymentsdk.d3s.view.RedirectDialog
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

class TransactionResponseHandler(private val fragment: CreditCardFragment) :
    (Any?) -> Unit {

    override fun invoke(param: Any?) {
        val response = param as TransactionResponseBody
        CreditCardFragment.setTranRef(fragment, response.tranRef)

        CreditCardFragment.showRedirect(
            fragment,
            RedirectDialog.newInstance(
                CreditCardFragment.configOf(fragment)?.profileId,
                response.redirectUrl,
                response.returnX,
                response.tranRef
            )
        )
    }

}
