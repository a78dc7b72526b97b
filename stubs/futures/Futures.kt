// androidx.concurrent's future adapter (served) under the names of the renamed callbacks.
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

typealias FutureCompleter = CallbackToFutureAdapter.Completer<Any?>
typealias FutureResolver = CallbackToFutureAdapter.Resolver<Any?>
