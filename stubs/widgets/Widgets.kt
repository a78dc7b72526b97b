// Stand-ins for bank-linking UI composables (not served): each shows itself as a Node with the
// values it is given (see the Compose stand-in, androidx/compose/runtime/Runtime.kt).
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Themed(modifier: Modifier?, elevation: Dp, shape: Shape?, composer: Composer, changed: Int, changed2: Int) {
    composer.emit("Themed", modifier, elevation, shape)
}

fun ModalHeader(enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    composer.emit("ModalHeader", modifier, enabled)
}
