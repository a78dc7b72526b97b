package replacement

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * Local replacement for the payments API (a server that can't be had here), on RecordingServer:
 * it holds the setup and payment intents it is given and confirms them on
 * POST /v1/setup_intents/{id}/confirm or /v1/payment_intents/{id}/confirm
 * (form: client_secret, payment_method) when the call carries a known publishable key and the
 * intent's client secret.
 */
class PaymentsApi(private val publishableKey: String) : RecordingServer() {
    /** A setup or payment intent: its secret, status and the payment method it was confirmed with. */
    class Intent(val clientSecret: String) {
        @Volatile var status = "requires_payment_method"
        @Volatile var paymentMethod: String? = null
    }

    val setupIntents = ConcurrentHashMap<String, Intent>()
    val paymentIntents = ConcurrentHashMap<String, Intent>()

    /** Keeps a new setup intent under [id] and returns its client secret. */
    fun addSetupIntent(id: String): String = add(setupIntents, id)

    /** Keeps a new payment intent under [id] and returns its client secret. */
    fun addPaymentIntent(id: String): String = add(paymentIntents, id)

    private fun add(intents: MutableMap<String, Intent>, id: String) = "${id}_secret_${intents.size + 1}".also { intents[id] = Intent(it) }

    override fun answer(request: Request): Pair<Int, String> {
        val match = Regex("/v1/(setup|payment)_intents/([^/]+)/confirm").matchEntire(request.path)
        if (request.method != "POST" || match == null) return 404 to error("Unrecognized request URL")
        val (kind, id) = match.destructured
        if (request.headers["authorization"] != "Bearer $publishableKey") return 401 to error("Invalid API key")
        val intent = (if (kind == "setup") setupIntents else paymentIntents)[id] ?: return 404 to error("No such $kind intent: $id")
        val form = request.form
        if (form["client_secret"] != intent.clientSecret) return 400 to error("The client secret does not match")
        val paymentMethod = form["payment_method"] ?: return 400 to error("A payment method is required")
        intent.paymentMethod = paymentMethod
        intent.status = "succeeded"
        return 200 to JSONObject().put("id", id).put("status", intent.status).put("payment_method", paymentMethod).toString()
    }

    private fun error(message: String) = JSONObject().put("error", JSONObject().put("message", message)).toString()
}
