package replacement

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * Local replacement for the payments API (a server that can't be had here), on RecordingServer:
 * it holds the setup intents it is given and confirms them on POST /v1/setup_intents/{id}/confirm
 * (form: client_secret, payment_method) when the call carries a known publishable key and the
 * intent's client secret.
 */
class PaymentsApi(private val publishableKey: String) : RecordingServer() {
    /** A setup intent: its secret, status and the payment method it was confirmed with. */
    class Intent(val clientSecret: String) {
        @Volatile var status = "requires_payment_method"
        @Volatile var paymentMethod: String? = null
    }

    val setupIntents = ConcurrentHashMap<String, Intent>()

    /** Keeps a new setup intent under [id] and returns its client secret. */
    fun addSetupIntent(id: String): String = "${id}_secret_${setupIntents.size + 1}".also { setupIntents[id] = Intent(it) }

    override fun answer(request: Request): Pair<Int, String> {
        val id = Regex("/v1/setup_intents/([^/]+)/confirm").matchEntire(request.path)?.groupValues?.get(1)
        if (request.method != "POST" || id == null) return 404 to error("Unrecognized request URL")
        if (request.headers["authorization"] != "Bearer $publishableKey") return 401 to error("Invalid API key")
        val intent = setupIntents[id] ?: return 404 to error("No such setup intent: $id")
        val form = request.form
        if (form["client_secret"] != intent.clientSecret) return 400 to error("The client secret does not match")
        val paymentMethod = form["payment_method"] ?: return 400 to error("A payment method is required")
        intent.paymentMethod = paymentMethod
        intent.status = "succeeded"
        return 200 to JSONObject().put("id", id).put("status", intent.status).put("payment_method", paymentMethod).toString()
    }

    private fun error(message: String) = JSONObject().put("error", JSONObject().put("message", message)).toString()
}
