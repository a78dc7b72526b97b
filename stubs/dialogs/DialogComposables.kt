// Stand-in for the bank-linking SDK's dialog content composable (not served), shown as a node.
package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit

object DialogComposables {
    fun dialogContent(state: Any?, model: Any?, onSelect: (Any?) -> Any?, onAction: () -> Any?, composer: Composer, changed: Int) {
        composer.emit("DialogContent", null, state, model, onSelect, onAction)
    }
}
