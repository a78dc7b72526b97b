package app.wiring

import com.payment.paymentsdk.PaymentHostFragment
import com.payment.paymentsdk.samsungpay.view.SamsungPayFragment

/**
 * Callback that shows a SamsungPayFragment built from the host's configuration and the token
 * stored on the host, both looked up through PaymentHostFragment, rather than the token passed in.
 */
class SamsungPayVisibilityHandler(private val host: PaymentHostFragment) : (String?) -> Unit {
    override fun invoke(token: String?) {
        // Runs regardless of token; throws if either PaymentHostFragment lookup returns null.
        PaymentHostFragment.showPaymentMethod(
            host,
            SamsungPayFragment.newInstance(
                PaymentHostFragment.configOf(host)!!,
                PaymentHostFragment.samsungPayTokenOf(host)!!
            )
        )
    }
}
