// R8 outlines of Compose's lowered layouts (the one Compose stand-in), under both names the
// renamed lambdas give them: the key hash is set on the node being laid out, and a layout's group
// ends are ended in one call (isNode for each, in order).
package graphics

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object ComposeHelpers {
    fun setCompositeKeyHash(hash: Int, composer: ComposerImpl, value: Int, setter: (Any?, Int) -> Unit) = composer.updateNode(value, setter)
    fun applyKeyHash(hash: Int, composer: ComposerImpl, value: Int, setter: (Any?, Int) -> Unit) = composer.updateNode(value, setter)

    fun endNodeGroups(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in listOf(first, second, third, fourth)) composer.endGroup(isNode)
    }

    fun endGroups(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        endNodeGroups(composer, first, second, third, fourth)
}

typealias GroupHelpers = ComposeHelpers

/** Color.Unspecified, packed. */
object ColorValue {
    val unspecified: Long = Color.Unspecified.value
}

/** Compose's ColorFilter over an Android one. */
class WrappedColorFilter(val filter: ColorFilter)

/** The API 29 colour filter of a tint and a blend mode (Compose's ordinal: 5 = SrcIn). */
class BlendFilterApi29 {
    fun create(tint: Long, mode: Int): ColorFilter = BlendModeColorFilter(Color(tint).toArgb(), BlendMode.values()[mode])

    companion object {
        val instance = BlendFilterApi29()
    }
}

object BasicShapes {
    val rectangle: Shape = object : Shape {
        override fun toString() = "RectangleShape"
    }
}
