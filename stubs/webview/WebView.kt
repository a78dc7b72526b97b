// The WebView plugin's types as the other callbacks name them (webviewplugin/), and its JavaScript
// channel (not served).
package webview

typealias ClientApiImpl = webviewplugin.ClientApi
typealias ProxyRegistrar = webviewplugin.Registrar
typealias InstanceManager = webviewplugin.InstanceManager
typealias WebViewClientProxy = webviewplugin.PlainClient

class JavaScriptChannelApi(@JvmField val registrar: ProxyRegistrar)

/** A JavaScript channel of a WebView, named [channelName]. */
class JavaScriptChannelProxy(val channelName: String, val api: JavaScriptChannelApi)
