package app.payments.link

/** Result of the saved-login wallet flow. */
sealed class LinkResult {
    object Cancelled : LinkResult()

    /** [value] is the payment method the wallet returned. */
    class Completed(val value: Any?) : LinkResult()

    /** [value] is the wallet's error. */
    class Failed(val value: Any?) : LinkResult()
}
