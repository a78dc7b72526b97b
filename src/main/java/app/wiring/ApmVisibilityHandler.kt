package app.wiring

import com.payment.paymentsdk.PaymentHostFragment
import com.payment.paymentsdk.apms.view.ApmsFragment

class ApmVisibilityHandler(private val host: PaymentHostFragment) : (Boolean) -> Unit {
    override fun invoke(isApmsEnabled: Boolean) {
        // Unbraced if: the whole showPaymentMethod call is its only body.
        if (isApmsEnabled)
            PaymentHostFragment.showPaymentMethod(
                host,
                ApmsFragment.newInstance(PaymentHostFragment.configOf(host)!!)
            )
    }
}
