// R8 outline of the renamed lambdas: Updaters.set is Compose's Updater.set on the node being laid out.
package support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

object Updaters {
    fun <T> set(composer: Composer, value: T, setter: (Any?, T) -> Unit) = (composer as ComposerImpl).updateNode(value, setter)
}
