// Stand-ins for the WebView plugin's WebViewClient side (not served): its registrar with the
// instance manager, the client API that sends each event to Dart as a Pigeon message, the
// WebViewClient whose events run app.dispatch.DispatchRunnable on the main thread, the compat
// client's events, and the reply handler and no-op callbacks of those messages.
package webviewplugin

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.dispatch.DispatchRunnable
import channels.MessageChannel
import messaging.MessageReplyHandler
import messaging.Messenger
import webkitcompat.WebErrorCompat

class InstanceManager {
    val instances = HashMap<Long, Any>()

    /**
     * Adding under an identifier already in use replaces the earlier instance here, while the
     * plugin's instance manager throws for a used identifier.
     */
    fun addInstance(identifier: Long, instance: Any) {
        instances[identifier] = instance
    }
}

open class Registrar(messenger: Messenger) : platform.RegistrarBase(messenger) {
    @JvmField
    val instanceManager = InstanceManager()
}

/** Sends each event to Dart on the channel of its name. */
class ClientApi(@JvmField val registrar: Registrar) {
    private fun send(event: String, args: List<Any?>, callback: Any) {
        val name = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.$event"
        MessageChannel(registrar.messenger as Messenger, name, registrar.getCodec(), null).send(args, ReplyHandler(name, 0, callback))
    }

    fun onReceivedSslError(client: Any, view: WebView, handler: SslErrorHandler, error: SslError, callback: Any) =
        send("onReceivedSslError", listOf(client, view, handler, error), callback)

    fun onFormResubmission(client: Any, view: WebView, dontResend: Message, resend: Message, callback: Any) =
        send("onFormResubmission", listOf(client, view, dontResend, resend), callback)

    fun onReceivedHttpError(client: Any, view: WebView, request: WebResourceRequest, response: WebResourceResponse, callback: Any) =
        send("onReceivedHttpError", listOf(client, view, request, response), callback)
}

private val main = Handler(Looper.getMainLooper())

/** The WebViewClient given to a WebView: its events reach Dart through DispatchRunnable 13-16. */
open class PlainClient(@JvmField val api: ClientApi) : WebViewClient() {
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        main.post(DispatchRunnable(this, view, request, error, 16))
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) {
        main.post(DispatchRunnable(this, view, request, response, 13))
    }

    override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
        main.post(DispatchRunnable(this, view, dontResend, resend, 14))
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        main.post(DispatchRunnable(this, view, handler, error, 15))
    }
}

/** The compat WebViewClient (androidx.webkit's): its events reach Dart through DispatchRunnable 9-12. */
class CompatClient(@JvmField val api: ClientApi) {
    fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebErrorCompat) = main.post(DispatchRunnable(this, view, request, error, 9))
    fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) = main.post(DispatchRunnable(this, view, handler, error, 10))
    fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) = main.post(DispatchRunnable(this, view, dontResend, resend, 11))
    fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) =
        main.post(DispatchRunnable(this, view, request, response, 12))
}

/** A reply from Dart: [code, message, details] is an error, anything else success. */
class ReplyHandler(val channelName: String, val kind: Int, val callback: Any) : MessageReplyHandler {
    /**
     * A reply that is not a list, such as the null given when no Dart handler answers, counts as
     * success here, and an error keeps only its code and message; Pigeon's generated handler fails
     * a non-list reply as a channel error and passes errors as a FlutterError with code, message
     * and details.
     */
    @Suppress("UNCHECKED_CAST")
    override fun reply(response: Any?) {
        val error = (response as? List<*>)?.takeIf { it.size > 1 }
        (callback as (Result<Unit>) -> Unit)(if (error == null) Result.success(Unit) else Result.failure(Exception("${error[0]}: ${error[1]}")))
    }
}

/** The callback of an event whose reply is not used. */
class NoOpCallback(val kind: Int) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {}
}

class NoOpResult(val kind: Int) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {}
}
