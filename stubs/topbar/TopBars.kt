// Stand-in for the payments SDK's sheet top bar composable (not served): shows itself as a node
// with its state and actions.
package topbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit

object TopBars {
    fun sheetTopBar(state: sheetui.TopBarState, onBack: () -> Any?, onEdit: () -> Any?, elevation: Float, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("TopBar", null, state, onBack, onEdit)
    }
}
