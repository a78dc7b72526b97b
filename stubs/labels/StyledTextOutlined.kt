// Stand-in for a bank-linking UI composable (not served): it shows itself as a Node with the
// values it is given (see the Compose stand-in, androidx/compose/runtime/Runtime.kt).
package labels

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier

fun StyledTextOutlined(text: String, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, changed2: Int) {
    composer.emit("StyledTextOutlined", modifier, text, enabled)
}

/** The payments SDK's primary button label (not served): shows itself as a node with its text and colour. */
object ButtonLabels {
    fun label(text: String, color: Int?, composer: Composer, changed: Int) {
        composer.emit("ButtonLabel", null, text, color)
    }
}
