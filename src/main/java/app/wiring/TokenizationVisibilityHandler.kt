package app.wiring

import com.payment.paymentsdk.b_2
import com.payment.paymentsdk.tokenizationpayment.view.a_2

class TokenizationVisibilityHandler(private val host: b_2) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val isEnabled = p1
        // False is ignored; !! throws when b_2.a(host) returns null.
        if (isEnabled) {
            b_2.a(
                host,
                a_2.f.a(b_2.a(host)!!),
            )
        }
    }
}
