// Compose runtime pieces as R8 names them (d1.*), over the one Compose stand-in
// (androidx/compose/runtime/Runtime.kt).
package d1

/**
 * R8 bag of the runtime: h = createCompositionCoroutineScope (a scope on the main dispatcher,
 * cancelled with the composition here never), g = composeRuntimeError (throws).
 */
object f0_2 {
    @JvmStatic
    fun h(composer: androidx.compose.runtime.Composer): kotlinx.coroutines.CoroutineScope =
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main)

    @JvmStatic
    fun g(message: String): Nothing = throw IllegalStateException("Compose runtime internal error: $message")
}

/** The remembered holder of a composition's coroutine scope: a = the scope. */
class p0_2(@JvmField val a: kotlinx.coroutines.CoroutineScope)
