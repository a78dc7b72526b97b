// Stand-in for Compose material's Text (not served for Android; part of the one Compose
// stand-in): lays out a Text node whose Measurable lays the text out (see TextLayoutResult), hands
// the layout to onTextLayout and takes the text's size within the constraints.
package androidx.compose.material

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = TextStyle.Default,
) {
    // fontSize overrides style.fontSize, as in Compose, but in this stub no LocalTextStyle is
    // read, while Compose material's Text takes its default style from LocalTextStyle.current.
    val size = listOf(fontSize, style.fontSize).firstOrNull { it.isSpecified } ?: 14.sp
    val height = listOf(lineHeight, style.lineHeight).firstOrNull { it.isSpecified } ?: size
    val node = currentComposer.emit("Text", modifier, text, color, size, fontWeight, textAlign, maxLines)
    node.measurable = Measurable { constraints ->
        val layout = TextLayoutResult(text, size.value / 2, height.value)
        onTextLayout(layout)
        Placeable(minOf(layout.width, constraints.maxWidth), minOf(layout.height, constraints.maxHeight))
    }
}
