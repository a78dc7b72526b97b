// Stand-ins for Compose material pieces under the names of the renamed lambdas (the one Compose
// stand-in): the shapes and their local, Text (app.ui.compose2.h6_2), and a lambda that shows a
// label as Text (kinds 1, 2, 8: the labels of the sheet's buttons).
package material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf

data class ShapeSet(val small: Any?, val medium: Any?, val large: Any?)

object ShapeLocals {
    /**
     * Shapes default to null here; material's defaults are rounded corner shapes.
     */
    val local = staticCompositionLocalOf { ShapeSet(null, null, null) }
}

typealias Texts = app.ui.compose2.h6_2

class TextContent(private val label: String, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer as Composer, 0, 0, 0)
}
