// Stand-in for a bank-linking UI composable (not served): it shows itself as a Node with the
// values it is given (see the Compose stand-in, androidx/compose/runtime/Runtime.kt).
package icons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit

fun SheetActionIcon(action: () -> Unit, composer: Composer, changed: Int) {
    composer.emit("SheetActionIcon", null, action)
}
