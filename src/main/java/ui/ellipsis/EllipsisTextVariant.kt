/*
 * Composable wrapper that forwards a String, modifier, inline content, font size, style, overflow,
 * line limit and a layout callback to EllipsisText in that order; unlike the click variant it
 * takes no softWrap flag, so wrapping is left to that overload.
 */
package ui.ellipsis

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.ui.compose.EllipsisText

@Composable
internal fun EllipsisTextVariant(
    textInput: String,
    modifier: Modifier,
    inlineContent: Map<String, InlineTextContent>,
    fontSize: TextUnit,
    style: TextStyle,
    overflow: TextOverflow,
    maxLines: Int,
    onTextLayout: (TextLayoutResult) -> Unit,
) {
    EllipsisText(
        textInput,
        modifier,
        inlineContent,
        fontSize,
        style,
        overflow,
        maxLines,
        onTextLayout,
    )
}
