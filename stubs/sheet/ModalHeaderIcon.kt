// Stand-in for the bank-linking UI's notice-sheet icon (not served, source form): it shows itself
// as a Node through the current composer (see androidx/compose/runtime/Runtime.kt).
package sheet

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emit

fun ModalHeaderIcon(name: String, contentDescription: String?) {
    currentComposer.emit("ModalHeaderIcon", null, name, contentDescription)
}
