package app.wiring

import com.payment.paymentsdk.b_2
import com.payment.paymentsdk.apms.view.ApmsFragment

class ApmVisibilityHandler(private val host: b_2) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val isApmsEnabled = p1
        // Unbraced if: the whole b_2.a call is its only body.
        if (isApmsEnabled)
            b_2.a(
                host,
                ApmsFragment.newInstance(b_2.a(host)!!)
            )
    }
}
