package com.stripe.android.payments.core.authentication.threeds2

import androidx.activity.ComponentActivity

/**
 * Stand-in for the payments SDK's 3-D Secure transaction screen (not served): v finishes it with the
 * challenge's result; k is its stability flag.
 */
class Stripe3ds2TransactionActivity : ComponentActivity() {
    var result: rs.c_2? = null

    fun v(result: rs.c_2) {
        this.result = result
        finish()
    }

    companion object {
        const val k = 0
    }
}
