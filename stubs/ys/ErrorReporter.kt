// Stand-ins for the payments SDK's error reporter as R8 names it (not served): f_2 keeps the events
// it reports; b_2 is an event, c_2 and e_2 the wallet-pay launchers' events.
package ys

interface b_2 {
    val eventName: String
}

enum class c_2(override val eventName: String) : b_2 {
    GOOGLE_PAY_FAILED("google_pay_failed"),
}

enum class e_2(override val eventName: String) : b_2 {
    GOOGLE_PAY_UNEXPECTED_RESULT_CODE("google_pay_unexpected_result_code"),
    GOOGLE_PAY_MISSING_INTENT_DATA("google_pay_missing_intent_data"),
}

class f_2 {
    val reported = mutableListOf<Pair<b_2, Map<String, String>>>()

    fun report(event: b_2, cause: Throwable?, params: Map<String, String>?) {
        reported += event to (params ?: emptyMap()) + (cause?.let { mapOf("cause" to it.toString()) } ?: emptyMap())
    }
}
