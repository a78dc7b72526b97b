// Stand-ins for the bank-linking SDK's theme composable and its screen decoration (not served): the
// theme shows as a node with its colours, typography and shapes, its content inside.
package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.element

object ThemeSupport {
    fun decorate(modifier: Modifier): Modifier = modifier.element("systemBarsPadding")

    fun applyTheme(colors: Any?, typography: Any?, shapes: Any?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("Theme", null, colors, typography, shapes) { content(composer, 0) }
    }
}
