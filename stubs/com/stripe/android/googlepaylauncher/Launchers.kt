// Stand-ins for the payments SDK's wallet-pay launcher screens (not served; the wallet is a payment
// service): i = the error reporter, w() = the view model, x = report a failed wallet result and
// hand on its failure, y = finish with a payment-method result; k is the screens' stability flag.
package com.stripe.android.googlepaylauncher

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GooglePayLauncherActivity : ComponentActivity() {
    @JvmField
    val i: Lazy<ys.f_2> = lazy { ys.f_2() }

    fun w(): wr.f0_2 = ViewModelProvider(this)[wr.f0_2::class.java]

    fun x(taskResult: te.a_2, event: ys.b_2, failure: wr.n_2) {
        i.value.report(event, null, mapOf("status" to taskResult.b.statusCode.toString()))
        w().B.e(failure)
    }

    companion object {
        const val k = 0
    }
}

class GooglePayPaymentMethodLauncherActivity : ComponentActivity() {
    @JvmField
    val i: Lazy<ys.f_2> = lazy { ys.f_2() }

    var result: wr.o0_2? = null

    fun x(taskResult: te.a_2, event: ys.b_2, failure: wr.o0_2) {
        i.value.report(event, null, mapOf("status" to taskResult.b.statusCode.toString()))
        y(failure)
    }

    fun y(result: wr.o0_2) {
        this.result = result
        finish()
    }

    companion object {
        const val k = 0
    }
}
