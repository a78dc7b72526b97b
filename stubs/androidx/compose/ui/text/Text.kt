// Stand-ins for Compose UI's text types (not served for Android; part of the one Compose
// stand-in). No text renderer is rebuilt: a TextLayoutResult lays its text out on one line, each
// character a box of the same width (half the font size, in pixels at density 1).
package androidx.compose.ui.text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import kotlin.math.ceil

/** Text with string annotations (e.g. the inline images it names), each over a range. */
class AnnotatedString(val text: String, val annotations: List<Range<String>> = emptyList()) {
    /**
     * annotationsInRange below also counts ranges that only touch: an annotation over 2..4 meets a
     * query of 4..6 here, though Compose leaves it out.
     */
    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String = "")

    /** getStringAnnotations under its R8 name: the annotations of [tag] that meet start..end. */
    fun annotationsInRange(start: Int, end: Int, tag: String): List<Range<String>> =
        annotations.filter { it.tag == tag && it.start <= end && start <= it.end }

    override fun toString() = text
}

enum class PlaceholderVerticalAlign { AboveBaseline, Top, Bottom, Center, TextTop, TextBottom, TextCenter }

data class Placeholder(val width: TextUnit, val height: TextUnit, val placeholderVerticalAlign: PlaceholderVerticalAlign)

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) {
    companion object {
        val Default = TextStyle()

        /** R8 name of Default. */
        val DEFAULT get() = Default

        /**
         * R8's copy with defaults: a set bit of [mask] keeps the base's value (bit 1 fontSize,
         * 2 fontWeight, 5 fontFamily, 7 letterSpacing); sizes are packed TextUnits.
         */
        fun copy(
            mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, textAlign: Any?, base: TextStyle,
            fontFamily: FontFamily?, fontWeight: FontWeight?, a: Any?, b: Any?, c: Any?,
        ): TextStyle {
            // Color, lineHeight, textAlign and a, b, c are ignored whatever the mask says, unlike
            // TextStyle.copy.
            fun given(bit: Int) = mask and (1 shl bit) == 0
            return base.copy(
                fontSize = if (given(1)) TextUnit(fontSize) else base.fontSize,
                fontWeight = if (given(2)) fontWeight else base.fontWeight,
                fontFamily = if (given(5)) fontFamily else base.fontFamily,
                letterSpacing = if (given(7)) TextUnit(letterSpacing) else base.letterSpacing,
            )
        }
    }
}

class TextLayoutResult(val text: String, val charWidth: Float, val lineHeight: Float) {
    val width: Int get() = ceil(text.length * charWidth).toInt()
    val height: Int get() = ceil(lineHeight).toInt()

    fun getBoundingBox(offset: Int): Rect {
        require(offset in text.indices) { "offset($offset) is out of bounds [0, ${text.length})" }
        return Rect(offset * charWidth, 0f, (offset + 1) * charWidth, lineHeight)
    }

    /**
     * Ignores y and takes the character under x (charWidth 5, x 9 gives 1); Compose picks the
     * nearest offset on the line at y.
     */
    fun getOffsetForPosition(position: Offset): Int = (position.x / charWidth).toInt().coerceIn(0, text.length)
}
