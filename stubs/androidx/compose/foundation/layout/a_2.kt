package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.unit.Dp

/**
 * Compose foundation's layouts as R8 names them (the one Compose stand-in): a = Box (its content
 * runs inside the Box node with the Box as receiver), d = Spacer; padding: u(start, top, end,
 * bottom), t(start, top, end), s and o (horizontal, vertical), each with the mask of the values left
 * at 0; p(padding values).
 */
object a_2 {
    private fun pad(modifier: Modifier, mask: Int, vararg values: Float): Modifier {
        val dp = values.mapIndexed { index, value -> Dp(if (mask and (1 shl index) != 0) 0f else value) }
        return modifier.element("padding", *dp.toTypedArray())
    }

    @JvmStatic
    fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = pad(modifier, mask, start, top, end, bottom)

    @JvmStatic
    fun t(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int) = pad(modifier, mask, start, top, end)

    @JvmStatic
    fun s(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = pad(modifier, mask, horizontal, vertical)

    @JvmStatic
    fun o(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = pad(modifier, mask, horizontal, vertical)

    @JvmStatic
    fun p(modifier: Modifier, padding: Any?): Modifier = modifier.element("padding", padding)

    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic
    fun r(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = pad(modifier, 0, horizontal, vertical)

    @JvmStatic
    fun a(modifier: Modifier, alignment: Alignment, propagateMinConstraints: Boolean, content: ey.f_2, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("Box", modifier, alignment, propagateMinConstraints) { content.q(BoxScope, composer, 6) }
    }

    @JvmStatic
    fun d(modifier: Modifier, composer: Composer, changed: Int) {
        composer.emit("Spacer", modifier)
    }
}

object BoxScope
