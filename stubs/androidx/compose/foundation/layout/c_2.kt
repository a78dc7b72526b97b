package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.unit.Dp

/** Compose foundation's size modifiers as R8 names them (the one Compose stand-in). */
object c_2 {
    /** Modifier.height */
    @JvmStatic
    fun m(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** Modifier.fillMaxWidth */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.fillMaxHeight */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.element("fillMaxHeight", fraction)
}
