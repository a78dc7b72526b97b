package replacement

import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import javax.net.ssl.SSLContext

/**
 * Local replacement for the remote HTTP servers the program posts to (the analytics server, ...):
 * listens on 127.0.0.1 on an ephemeral port, keeps every request it is sent, and answers each one
 * through [answer] (by default 200 with an empty JSON object). Subclass and override [answer] to
 * serve another API from what was received. Given a TLS context, it serves HTTPS.
 */
open class RecordingServer(private val tls: SSLContext? = null) : Closeable {
    class Request(
        val method: String,
        val path: String,
        val query: String?,
        val body: String,
        /** Header values by lower-case name (the first value of each). */
        val headers: Map<String, String> = emptyMap(),
    ) {
        /** The form-encoded body, decoded. */
        val form: Map<String, String>
            get() = body.split("&").filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split("=", limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
    }

    val requests: MutableList<Request> = Collections.synchronizedList(mutableListOf())
    private val server = InetSocketAddress(InetAddress.getLoopbackAddress(), 0).let { address ->
        if (tls == null) HttpServer.create(address, 0) else HttpsServer.create(address, 0).apply { httpsConfigurator = HttpsConfigurator(tls) }
    }

    init {
        server.createContext("/") { exchange ->
            val request = Request(
                exchange.requestMethod,
                exchange.requestURI.path,
                exchange.requestURI.rawQuery,
                exchange.requestBody.readBytes().toString(Charsets.UTF_8),
                exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
            )
            requests.add(request)
            val (status, text) = answer(request)
            val bytes = text.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    /** Base URL of this server, e.g. http://127.0.0.1:40123 */
    val url: String get() = "${if (tls == null) "http" else "https"}://127.0.0.1:${server.address.port}"

    protected open fun answer(request: Request): Pair<Int, String> = 200 to "{}"

    override fun close() = server.stop(0)
}
