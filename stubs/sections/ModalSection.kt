// Stand-in for a bank-linking UI composable (not served): it shows itself as a Node with the
// values it is given (see the Compose stand-in, androidx/compose/runtime/Runtime.kt).
package sections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import uimodel.Section

fun ModalSection(enabled: Boolean, flags: Int, section: Section, composer: Composer, changed: Int) {
    composer.emit("ModalSection", null, enabled, flags, section)
}
