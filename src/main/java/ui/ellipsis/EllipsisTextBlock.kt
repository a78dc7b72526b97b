/*
 * Composable wrapper that passes its text, modifier, inline content, font size, style, wrapping,
 * overflow, line limit and click action, unchanged and in this order, to the EllipsisText overload
 * taking a String and an onClick callback.
 */
package ui.ellipsis

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.ui.compose.EllipsisText

@Composable
internal fun EllipsisTextBlock(
    textInput: String,
    modifier: Modifier,
    inlineContent: Map<String, InlineTextContent>,
    fontSize: TextUnit,
    style: TextStyle,
    softWrap: Boolean,
    overflow: TextOverflow,
    maxLines: Int,
    onClick: () -> Unit,
) {
    EllipsisText(
        textInput,
        modifier,
        inlineContent,
        fontSize,
        style,
        softWrap,
        overflow,
        maxLines,
        onClick,
    )
}
