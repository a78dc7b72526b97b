// Stand-in for a bank-linking UI composable (not served): it shows itself as a Node with the
// values it is given (see the Compose stand-in, androidx/compose/runtime/Runtime.kt).
package dividers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import lists.ListRow

fun ModalDivider(enabled: Boolean, row: ListRow, flags: Int, composer: Composer, changed: Int) {
    composer.emit("ModalDivider", null, enabled, row, flags)
}
