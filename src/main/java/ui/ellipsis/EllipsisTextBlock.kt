package ui.ellipsis

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.ui.compose.EllipsisText
import p2.x_2

/**
 * Forwards all arguments by position to the EllipsisText overload taking a String and an onClick
 * action.
 */
@Composable
internal fun EllipsisTextBlock(
    textInput: String,
    modifier: Modifier,
    inlineContent: Map<String, InlineTextContent>,
    fontSize: TextUnit,
    style: TextStyle,
    softWrap: Boolean,
    textOptions: x_2,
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
        textOptions,
        maxLines,
        onClick,
    )
}
