// Stand-in for the WebView plugin's Pigeon proxy-API registrar base (not served): the messenger
// its messages go on and their codec.
package platform

open class RegistrarBase(@JvmField val messenger: Any?) {
    fun getCodec(): messaging.MessageCodec = messaging.StandardCodec
}
