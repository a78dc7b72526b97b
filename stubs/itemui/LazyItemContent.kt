// Stand-in for Compose foundation's skippable lazy item (not served for Android): shows the item at
// its index as a node.
package itemui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit

object LazyItemContent {
    fun skippableItem(provider: Any?, stateHolder: Any?, index: Int, key: Any, composer: Composer, changed: Int) {
        composer.emit("Item", null, index, key)
    }
}
