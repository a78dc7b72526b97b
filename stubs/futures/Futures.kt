// androidx.concurrent's future completer (served) under the name of the renamed callbacks, and
// stand-ins for CameraX's FutureChain (result = the completer attached to it) and Media3's
// manifest Parser (parseXml = parse(uri, stream)), not served.
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

typealias FutureCompleter = CallbackToFutureAdapter.Completer<Any?>

class ChainedFuture {
    @JvmField var result: FutureCompleter? = null
}

interface Listener<T> {
    fun parseXml(uri: android.net.Uri, inputStream: java.io.InputStream): T
}
