// Stand-in for the bank-linking UI's selectable account tile (not served): it shows itself as a
// Node (see androidx/compose/runtime/Runtime.kt).
package tiles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import model.SelectableItem

fun SelectTile(selected: Boolean, multiple: Boolean, onClick: (Any?) -> Any?, item: SelectableItem, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    composer.emit("SelectTile", modifier, item.id, selected)
}
