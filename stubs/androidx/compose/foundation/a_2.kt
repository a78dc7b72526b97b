package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.element

/**
 * Compose foundation's functions as R8 names them (the one Compose stand-in): c = Image of a
 * painter, e = background, o = verticalScroll.
 */
object a_2 {
    @JvmStatic
    fun c(
        painter: Any?, contentDescription: String?, modifier: Modifier, alignment: Any?, contentScale: Any?, alpha: Float,
        colorFilter: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // In this stub, alignment, contentScale and alpha are dropped, while Compose's Image
        // applies all three when it draws the painter.
        composer.emit("Image", modifier, painter, contentDescription, colorFilter)
    }

    /** Modifier.clickable(enabled, label, onClick) with R8's defaults mask. */
    @JvmStatic
    fun k(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Any?, mask: Int): Modifier = modifier.element("clickable", onClick)

    @JvmStatic
    fun e(modifier: Modifier, color: Long, shape: Any?): Modifier = modifier.element("background", color, shape)

    @JvmStatic
    fun o(modifier: Modifier, scrollState: Any?): Modifier = modifier.element("verticalScroll", scrollState)
}
