package app.wiring

import com.payment.paymentsdk.b_2
import com.payment.paymentsdk.samsungpay.view.a_2

class SamsungPayVisibilityHandler(private val host: b_2) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        // Runs regardless of p1; throws if either b_2 lookup returns null.
        b_2.a(
            host,
            a_2.f.a(
                b_2.a(host)!!,
                b_2.b(host)!!
            )
        )
    }
}
