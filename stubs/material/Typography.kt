// Compose material's Typography and its local under the names of the renamed lambdas (the one
// Compose stand-in).
package material

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

data class TypeScale(
    val headline1: TextStyle, val headline2: TextStyle, val headline3: TextStyle, val headline4: TextStyle,
    val headline5: TextStyle, val headline6: TextStyle, val subtitle1: TextStyle, val subtitle2: TextStyle,
    val body1: TextStyle, val body2: TextStyle, val button: TextStyle, val caption: TextStyle, val overline: TextStyle,
)

object TypographyLocals {
    /**
     * Every style is TextStyle.Default, unlike material's sized and weighted defaults.
     */
    val local = staticCompositionLocalOf { TextStyle.Default.let { TypeScale(it, it, it, it, it, it, it, it, it, it, it, it, it) } }
}
