// Stand-ins for the payment SDK's API client and its intent retrievals (a payment service, not
// served): the client keeps each task it is asked to run with its callback.
package stripeapi

class StripeApi {
    val executed = mutableListOf<Pair<Any, Any>>()

    /**
     * Only records them; the SDK runs the task and calls back.
     */
    fun executeAsync(callback: Any, task: Any) {
        executed += callback to task
    }
}

data class RetrievePaymentIntentTask(val client: StripeApi, val clientSecret: String, val stripeAccountId: String?, val expand: List<String>, val extra: Any?)

data class RetrieveSetupIntentTask(val client: StripeApi, val clientSecret: String, val stripeAccountId: String?, val expand: List<String>, val extra: Any?)
