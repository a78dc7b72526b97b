// Stand-ins for the payments SDK's error reporter as R8 names it (not served): PlacesLogger is the
// reporter, f_2 one that keeps the events it reports; b_2 is an event, c_2 and e_2 the wallet-pay
// launchers' events, LogEvent the address autocomplete's.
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

enum class LogEvent(override val eventName: String) : b_2 {
    FETCH_PLACE_WITHOUT_DEPENDENCY("address_element.fetch_place.missing_dependency"),
    FIND_AUTOCOMPLETE_PREDICTIONS_WITHOUT_DEPENDENCY("address_element.find_autocomplete_predictions.missing_dependency"),
}

interface PlacesLogger {
    fun report(event: b_2, cause: Throwable?, params: Map<String, String>?)
}

class f_2 : PlacesLogger {
    val reported = mutableListOf<Pair<b_2, Map<String, String>>>()

    override fun report(event: b_2, cause: Throwable?, params: Map<String, String>?) {
        reported += event to (params ?: emptyMap()) + (cause?.let { mapOf("cause" to it.toString()) } ?: emptyMap())
    }
}
