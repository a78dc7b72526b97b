/*
 * Builds a redirect dialog from the configured profile and the response's redirect fields, then
 * shows it through the fragment.
 */
package app.samsungpay

import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.samsungpay.view.SamsungPayFragment
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

class TransactionResultHandler(private val fragment: SamsungPayFragment) :
    Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        // A null or other-typed response makes this cast throw.
        val transactionResponseBody = response as TransactionResponseBody
        // With no configuration the profile id passed on is null.
        val details: PaymentSdkConfigurationDetails? = SamsungPayFragment.configOf(fragment)
        val dialog = com.payment.paymentsdk.d3s.view.RedirectDialog.newInstance(
            details?.profileId,
            transactionResponseBody.redirectUrl,
            transactionResponseBody.returnX,
            transactionResponseBody.tranRef
        )
        SamsungPayFragment.showRedirect(fragment, dialog)
    }
}
