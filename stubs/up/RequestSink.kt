package up

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Stand-in for the payments SDK's default analytics request executor: posts each request's
 * parameters, form-encoded, to the analytics server named by the system property
 * "analytics.url" (the replacement in stubs/replacement in tests). Without that setting the
 * request is dropped, as the SDK drops analytics that cannot be sent. Its R8 name is t_2, where a
 * = execute.
 */
class RequestSink : c_2 {
    fun a(request: Map<String, Any?>) = execute(request)

    fun execute(request: Map<String, Any?>) {
        val url = System.getProperty("analytics.url") ?: return
        val body = request.entries.joinToString("&") { (k, v) ->
            URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v?.toString() ?: "", "UTF-8")
        }
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(body.toByteArray()) }
            connection.responseCode
        } finally {
            connection.disconnect()
        }
    }
}

typealias t_2 = RequestSink
