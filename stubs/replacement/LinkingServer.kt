package replacement

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Local replacement for the bank-linking API (a server that can't be had here), on the shared
 * RecordingServer (127.0.0.1, an ephemeral port). It keeps the sessions it is given, by client
 * secret, and answers from them: POST /sync gives a session's manifest (its next pane: consent
 * until the user consented, then the pane the session names), the consent pane's title and the
 * merchant's logos; POST /consent records the consent and gives the manifest after it. Each
 * manifest carries the session's two flags that the error pane reads (is_valid, is_enabled). The
 * program reaches it through the system property `linking.url`.
 */
class LinkingServer : RecordingServer() {
    private class Session(
        val title: String?,
        val logos: List<String>,
        val assignments: Map<String, String>,
        val paneAfterConsent: String,
        val isValid: Boolean,
        val isEnabled: Boolean,
    ) {
        @Volatile
        var consented = false
    }

    private val sessions = ConcurrentHashMap<String, Session>()

    fun addSession(
        clientSecret: String,
        title: String?,
        logos: List<String>,
        assignments: Map<String, String>,
        paneAfterConsent: String,
        isValid: Boolean = false,
        isEnabled: Boolean = false,
    ) {
        sessions[clientSecret] = Session(title, logos, assignments, paneAfterConsent, isValid, isEnabled)
    }

    fun hasConsented(clientSecret: String) = sessions[clientSecret]?.consented == true

    override fun answer(request: Request): Pair<Int, String> {
        if (request.method != "POST") return 405 to error("Only POST is served")
        val session = sessions[request.form["client_secret"] ?: ""] ?: return 404 to error("No such session")
        return when (request.path) {
            "/sync" -> 200 to JsonObject().apply {
                add("manifest", manifest(session))
                if (session.title != null) {
                    add("text", JsonObject().apply { add("consent", JsonObject().apply { addProperty("title", session.title) }) })
                }
                add("visual", JsonObject().apply { add("merchant_logos", JsonArray().apply { session.logos.forEach(::add) }) })
            }.toString()
            "/consent" -> {
                session.consented = true
                200 to manifest(session).toString()
            }
            else -> 404 to error("Not found")
        }
    }

    private fun manifest(session: Session) = JsonObject().apply {
        addProperty("next_pane", if (session.consented) session.paneAfterConsent else "consent")
        add("assignments", JsonObject().apply { session.assignments.forEach(::addProperty) })
        addProperty("is_valid", session.isValid)
        addProperty("is_enabled", session.isEnabled)
    }

    private fun error(message: String) = JsonObject().apply {
        add("error", JsonObject().apply { addProperty("message", message) })
    }.toString()
}
