/*
 * Callback that, on true, shows a TokenizationFragment built from the host's configuration through
 * PaymentHostFragment.
 */
package app.wiring

import com.payment.paymentsdk.PaymentHostFragment
import com.payment.paymentsdk.tokenizationpayment.view.TokenizationFragment

class TokenizationVisibilityHandler(private val host: PaymentHostFragment) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        // False is ignored; !! throws when PaymentHostFragment.configOf(host) returns null.
        if (isEnabled) {
            // The configuration is read when the callback runs, not when the handler is created.
            PaymentHostFragment.showPaymentMethod(
                host,
                TokenizationFragment.newInstance(PaymentHostFragment.configOf(host)!!),
            )
        }
    }
}
