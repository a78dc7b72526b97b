// Stand-ins for the payments SDK's HTTP client pieces (not served): a request's URL, method and
// headers, the default connection set-up, a connection whose response is read whole, and the
// client with its logger.
package network

import java.net.HttpURLConnection

class ApiRequest(private val url: String, val method: String = "GET", val headers: Map<String, String> = emptyMap(), val body: String? = null) {
    fun url() = url
}

class ApiResponse(val code: Int, val body: String) {
    override fun toString() = "ApiResponse(code=$code, body=$body)"
}

object ConnectionSetup {
    val DEFAULT: (HttpURLConnection, ApiRequest) -> Unit = { connection, request ->
        connection.connectTimeout = 30_000
        connection.readTimeout = 80_000
        connection.useCaches = false
        connection.requestMethod = request.method
        request.headers.forEach(connection::setRequestProperty)
        request.body?.let { body ->
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
    }
}

class ApiConnection(private val connection: HttpURLConnection) {
    fun response(): ApiResponse {
        val code = connection.responseCode
        val stream = if (code in 200..299) connection.inputStream else connection.errorStream
        return ApiResponse(code, stream?.bufferedReader()?.use { it.readText() } ?: "")
    }
}

class NetworkClient(val logger: Any?)
