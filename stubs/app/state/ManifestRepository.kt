package app.state

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import ir.g0_2
import ir.m6_2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stand-in for the bank-linking SDK's session repository as R8 names it (not served). It talks to
 * the linking API, whose base URL is the system property `linking.url` (the local replacement is
 * stubs/linking/LinkingServer.kt): POST /sync and POST /consent, each with the session's client
 * secret. It keeps the last synchronized session.
 */
class e0_2 {
    private var sync: m6_2? = null

    /** The synchronized session: the kept one, or a new one when none is kept or [refetch] is set. */
    suspend fun getOrFetchSync(clientSecret: String, refetch: Boolean): m6_2 {
        sync?.takeIf { !refetch }?.let { return it }
        val json = post("/sync", clientSecret)
        val consent = json.getAsJsonObject("text")?.getAsJsonObject("consent")
        return m6_2(
            manifest(json.getAsJsonObject("manifest")),
            m6_2.Text(consent?.let { g0_2(it.get("title").asString) }),
            m6_2.Visual(json.getAsJsonObject("visual").getAsJsonArray("merchant_logos").map { it.asString }),
        ).also { sync = it }
    }

    /** Records the user's consent; the answer is the session's manifest after it. */
    suspend fun e(clientSecret: String): FinancialConnectionsSessionManifest {
        val manifest = manifest(post("/consent", clientSecret))
        sync = sync?.let { m6_2(manifest, it.b, it.c) }
        return manifest
    }

    private fun manifest(json: JsonObject) = FinancialConnectionsSessionManifest(
        json.get("hosted_auth_url")?.takeUnless { it.isJsonNull }?.asString,
        k = FinancialConnectionsSessionManifest.Pane.valueOf(json.get("next_pane").asString.uppercase()),
        assignments = json.getAsJsonObject("assignments")?.entrySet()?.associate { it.key to it.value.asString }.orEmpty(),
        isValid = json.get("is_valid")?.asBoolean ?: false,
        isEnabled = json.get("is_enabled")?.asBoolean ?: false,
    )

    private suspend fun post(path: String, clientSecret: String): JsonObject = withContext(Dispatchers.IO) {
        val base = System.getProperty("linking.url") ?: throw IllegalStateException("linking.url is not set")
        val connection = URL(base + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(("client_secret=" + URLEncoder.encode(clientSecret, "UTF-8")).toByteArray()) }
            val ok = connection.responseCode in 200..299
            val text = (if (ok) connection.inputStream else connection.errorStream).use { it.readBytes().toString(Charsets.UTF_8) }
            val json = JsonParser.parseString(text).asJsonObject
            if (!ok) throw IOException(json.getAsJsonObject("error")?.get("message")?.asString ?: "HTTP ${connection.responseCode}")
            json
        } finally {
            connection.disconnect()
        }
    }
}
