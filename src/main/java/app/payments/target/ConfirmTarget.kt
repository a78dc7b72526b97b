package app.payments.target

import app.payments.bridge.PaymentResult

/** Receives the result of a confirmation. */
fun interface ConfirmTarget {
    fun onConfirmed(result: PaymentResult)
}
