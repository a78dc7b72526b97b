/*
 * Callback that, when passed true, builds a CreditCardFragment from the host's configuration and
 * has PaymentHostFragment show it on that host.
 */
package app.wiring

import com.payment.paymentsdk.PaymentHostFragment
import com.payment.paymentsdk.creditcard.view.CreditCardFragment

/**
 * The host is used both to look up the configuration and as the place the fragment is shown.
 */
class CreditCardVisibilityHandler(private val host: PaymentHostFragment) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        if (isEnabled) {
            // Does nothing when false; !! throws if PaymentHostFragment.configOf(host) returns null.
            PaymentHostFragment.showPaymentMethod(
                host,
                CreditCardFragment.newInstance(PaymentHostFragment.configOf(host)!!),
            )
        }
    }
}
