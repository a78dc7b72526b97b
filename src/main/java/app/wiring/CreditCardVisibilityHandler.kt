package app.wiring

import com.payment.paymentsdk.b_2
import com.payment.paymentsdk.creditcard.view.d_2

class CreditCardVisibilityHandler(private val host: b_2) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val isEnabled = p1
        if (isEnabled) {
            // Does nothing when false; !! throws if b_2.a(host) returns null.
            b_2.a(
                host,
                d_2.k.a(b_2.a(host)!!),
            )
        }
    }
}
