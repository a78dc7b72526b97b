// Stand-in for a bank-linking UI composable (not served): it shows itself as a Node with the
// values it is given (see the Compose stand-in, androidx/compose/runtime/Runtime.kt).
package typography

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier

fun StyledTextBold(text: String, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, changed2: Int) {
    composer.emit("StyledTextBold", modifier, text, enabled)
}

/** The payments SDK's text roles and the style of a role in the theme (not served). */
enum class TextRoles { body }

object TextStyles {
    fun style(role: TextRoles, composer: Composer) = androidx.compose.ui.text.TextStyle.Default
}
