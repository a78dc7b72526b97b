package app.samsungpay

import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.samsungpay.view.a_2
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

class TransactionResultHandler(private val fragment: a_2) :
    Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        // Non-null cast, so a null or differently typed response throws before any dialog is
        // built.
        val transactionResponseBody = response as TransactionResponseBody
        val details: PaymentSdkConfigurationDetails? = a_2.a(fragment)
        // profileId is passed as null when the fragment yields no configuration details.
        val paDialog = com.payment.paymentsdk.d3s.view.a_2.k.a(
            details?.profileId,
            transactionResponseBody.redirectUrl,
            transactionResponseBody.returnX,
            transactionResponseBody.tranRef
        )
        a_2.a(fragment, paDialog)
    }
}
