package app.payments.confirmation

import app.payments.model.SetupConfirmParams
import payment.PaymentOutcomeFailed

/** What the confirmation interceptor decided; [type] names the decision in the saved state. */
sealed class InterceptResult {
    fun type(): String = javaClass.simpleName
}

/** The intent was handled; [value] is the message for the selected candidate. */
class Success(val value: Any?) : InterceptResult()

/** The intent still has to be confirmed with [params] (payment or setup confirm params). */
class Failure(val params: Any) : InterceptResult()

/** The intent needs no confirmation here; [reason] is reported as the completed status. */
class Unsupported(val reason: Any?) : InterceptResult()

object Cancelled : InterceptResult()

/** The sheet's results as the flow reports them to its callback. */
object FlowResult {
    class Exception(exception: Throwable) : PaymentOutcomeFailed(exception)
}

/** The payments API settings: the publishable key that calls carry and the connected account. */
class IntentConfig(val publishableKey: String, val accountId: String?)

typealias SetupIntentParams = SetupConfirmParams
