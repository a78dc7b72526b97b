// Stand-ins for bank-linking UI composables (not served): each shows itself as a Node with the
// values it is given (see the Compose stand-in, androidx/compose/runtime/Runtime.kt).
package actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier

fun SheetAction(action: () -> Unit, composer: Composer, changed: Int) {
    composer.emit("SheetAction", null, action)
}

fun StyledText(text: String, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, changed2: Int) {
    composer.emit("StyledText", modifier, text, enabled)
}

/** androidx.core accessibility provider callbacks (the merged compat provider implements them). */
interface ActionHandler {
    fun handleAction(id: Int)
}

interface ItemSource {
    fun onItemChanged(position: Int)
}
