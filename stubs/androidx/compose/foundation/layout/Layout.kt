// Stand-ins for Compose foundation's layouts and layout modifiers (not served for Android; part of
// the one Compose stand-in, see androidx/compose/runtime/Runtime.kt). Each layout lays out a Node
// through the current composer and then its content inside it.
package androidx.compose.foundation.layout

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.unit.Dp

interface ColumnScope

fun Box(modifier: Modifier = Modifier, content: () -> Unit) {
    currentComposer.emit("Box", modifier, content = content)
}

fun Spacer(modifier: Modifier) {
    currentComposer.emit("Spacer", modifier)
}

fun Modifier.padding(all: Dp): Modifier = padding(all, all, all, all)

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    element("padding", start, top, end, bottom)

fun Modifier.height(height: Dp): Modifier = element("height", height)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = element("fillMaxWidth", fraction)

fun Modifier.size(width: Dp, height: Dp): Modifier = element("size", width, height)

/** Padding around a layout's content. */
data class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f))

/** Aligns its content horizontally in a column (Modifier.align). */
class HorizontalAlignElement(val alignment: androidx.compose.ui.Alignment.Horizontal) : Modifier.Element("align", listOf(alignment))
