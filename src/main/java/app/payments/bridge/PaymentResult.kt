package app.payments.bridge

/** How a payment step ended, as the payment launcher and the payment sheet's flow report it. */
sealed class PaymentResult

object CompletedResult : PaymentResult()

object CanceledResult : PaymentResult()

class FailedResult(val throwable: Throwable) : PaymentResult()

/** The sheet's flow completed; [status] is what completed it. */
class PaymentCompleted(val status: Any?) : PaymentResult()

/** The sheet's flow ended without a payment. */
object PaymentFinished : PaymentResult()

/** The buyer left the saved-login wallet without paying. */
object PaymentCancelled : PaymentResult()
