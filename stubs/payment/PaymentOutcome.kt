// Stand-in for the payment sheet's result (the payment SDK, not served): canceled, completed, or
// failed with its error.
package payment

sealed class PaymentOutcome

object PaymentOutcomeCanceled : PaymentOutcome()

object PaymentOutcomeCompleted : PaymentOutcome()

open class PaymentOutcomeFailed(@JvmField val error: Throwable) : PaymentOutcome()
