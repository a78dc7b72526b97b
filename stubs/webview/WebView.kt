// The WebView plugin's JavaScript channel (not served).
package webview

class JavaScriptChannelApi(@JvmField val registrar: webviewplugin.Registrar)

/** A JavaScript channel of a WebView, named [channelName]. */
class JavaScriptChannelProxy(val channelName: String, val api: JavaScriptChannelApi)
