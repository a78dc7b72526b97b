/*
 * Lays out the full text followed by one ellipsis character, so the layout result captured into
 * layoutResultHolder gives the apply step the width of every character and of the ellipsis glyph.
 * It has no line limit, and the measure policy measures it without constraints, so the text's
 * unshortened width is recorded.
 */
package ui.ellipsis

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Ref

@Composable
internal fun MiddleEllipsisComposable(
    text: String,
    ellipsisChar: Char,
    color: Color,
    fontSize: TextUnit,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: TextUnit,
    softWrap: Boolean,
    style: TextStyle,
    layoutResultHolder: Ref.ObjectRef<Any?>,
) {
    // AssignLambda kind 0 writes each new TextLayoutResult into the holder, replacing the previous
    // one.
    Text(
        // The ellipsis character is laid out after the text so its width can be read from the layout.
        text = text + ellipsisChar,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        softWrap = softWrap,
        onTextLayout = AssignLambda(0, layoutResultHolder),
        style = style,
    )
}
