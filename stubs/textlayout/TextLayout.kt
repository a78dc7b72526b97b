// Stand-ins for Compose UI's text layout result (not served for Android): one line of equally wide
// characters; LayoutMath gives the x of an offset's edge.
package textlayout

import androidx.compose.ui.geometry.Rect

class TextLayout(private val length: Int, private val charWidth: Float, private val lineHeight: Float) {
    fun boundingBox(offset: Int) = Rect(offset * charWidth, 0f, (offset + 1) * charWidth, lineHeight)

    fun lineForOffset(offset: Int) = 0

    fun lineStart(line: Int) = 0

    fun lineEnd(line: Int, visibleEnd: Boolean) = length

    fun horizontal(offset: Int) = offset * charWidth
}

object LayoutMath {
    fun horizontalPosition(layout: TextLayout, offset: Int, start: Boolean, reversed: Boolean) = layout.horizontal(offset)
}
