package app.payments.flow

import app.payments.bridge.CompletedResult
import app.payments.bridge.FailedResult
import app.payments.confirmation.IntentConfig
import app.payments.confirmation.SetupIntentParams
import app.payments.model.PaymentConfirmParams
import app.payments.target.ConfirmTarget
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Confirms setup and payment intents through the payments API, whose base URL is the system property
 * "payments.api.url", and hands the result to the target.
 */
class SuspendActions {
    suspend fun perform(intent: SetupIntentParams, config: IntentConfig, target: ConfirmTarget) =
        perform("setup", intent.clientSecret, intent.paymentMethodId, config, target)

    suspend fun perform(intent: PaymentConfirmParams, config: IntentConfig, target: ConfirmTarget) =
        perform("payment", intent.clientSecret, intent.paymentMethodId, config, target)

    private suspend fun perform(kind: String, clientSecret: String, paymentMethodId: String?, config: IntentConfig, target: ConfirmTarget) {
        val result = withContext(Dispatchers.IO) {
            runCatching { confirm(kind, clientSecret, paymentMethodId, config) }
        }
        target.onConfirmed(result.fold({ CompletedResult }, { FailedResult(it) }))
    }

    private fun confirm(kind: String, clientSecret: String, paymentMethodId: String?, config: IntentConfig) {
        val base = System.getProperty("payments.api.url") ?: throw IOException("The payments API is not set")
        val id = clientSecret.substringBefore("_secret_")
        val form = listOf("client_secret" to clientSecret, "payment_method" to paymentMethodId)
            .filter { it.second != null }
            .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val connection = URL("$base/v1/${kind}_intents/$id/confirm").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Authorization", "Bearer " + config.publishableKey)
            config.accountId?.let { connection.setRequestProperty("Account", it) }
            connection.outputStream.use { it.write(form.toByteArray()) }
            val ok = connection.responseCode < 300
            val body = JSONObject(
                (if (ok) connection.inputStream else connection.errorStream).bufferedReader().use { it.readText() }
            )
            if (!ok) throw IOException(body.getJSONObject("error").getString("message"))
            val status = body.getString("status")
            if (status != "succeeded") throw IllegalStateException("The $kind intent is $status")
        } finally {
            connection.disconnect()
        }
    }
}
