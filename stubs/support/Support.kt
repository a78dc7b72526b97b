// R8 outlines of the renamed lambdas: Values.consume precedes a forced null-pointer failure and
// does nothing of its own; Updaters.set is Compose's Updater.set on the node being laid out.
package support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

object Values {
    fun consume(value: Any?) {}
}

object Updaters {
    fun <T> set(composer: Composer, value: T, setter: (Any?, T) -> Unit) = (composer as ComposerImpl).updateNode(value, setter)
}
