/*
 * Draws a colored shape on a canvas, inset by padding derived from the given size; the argument is
 * ignored.
 */
package sheet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import drawing.ColorDrawLambda
import kotlin.jvm.internal.Lambda

internal class ImagePlaceholderLambda(
    val modifier: Modifier,
    val sizeDp: Dp,
    val color: Color,
) : Lambda<Unit>(3), @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) {
        val borderWidthDefault = 8.dp
        // The padding is applied on every side, so with an 8dp border, sizeDp 24dp gives (24 - 8)
        // / 2 = 8dp of padding on each edge.
        val padding = (sizeDp - borderWidthDefault) / 2
        val mod = modifier.padding(padding)
        // Keyed on color, so the draw lambda is reused across recompositions and rebuilt only when
        // the color changes.
        val onDraw: DrawScope.() -> Unit = remember(color) { ColorDrawLambda(3, color) }
        Canvas(mod, onDraw)
    }
}
