// Stand-in for Compose foundation's Canvas (not served for Android; one Compose stand-in): lays
// out a Canvas node holding its draw block.
package androidx.compose.foundation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    currentComposer.emit("Canvas", modifier, onDraw)
}
