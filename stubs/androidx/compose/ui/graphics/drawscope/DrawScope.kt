// Stand-in for Compose UI's DrawScope (not served for Android; part of the one Compose stand-in):
// the receiver of a Canvas's draw block.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.Color

interface DrawScope {
    /**
     * Takes only a colour, unlike Compose's drawRect.
     */
    fun drawRect(color: Color)
}
