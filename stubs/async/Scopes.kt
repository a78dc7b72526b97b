// kotlinx.coroutines' CoroutineScope, CoroutineScope(context) and launch$default (start passed as
// an int) under the names async uses.
package async

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

typealias TaskScope = CoroutineScope

object ScopeFactory {
    fun create(context: CoroutineContext) = CoroutineScope(context)
}

object ScopeLauncher {
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
