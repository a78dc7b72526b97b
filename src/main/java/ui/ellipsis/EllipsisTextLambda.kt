/*
 * Composable wrapper that hands an AnnotatedString and its styling, line height, wrapping, line
 * limit and overflow to the EllipsisText overload taking two layout callbacks, passing
 * onTextLayout and onPlaceholderLayout through unchanged. No value is computed or checked here,
 * and the argument order must match that overload's parameter order.
 */
package ui.ellipsis

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.ui.compose.EllipsisText

@Composable
internal fun EllipsisTextLambda(
    textInput: AnnotatedString,
    lineHeight: TextUnit,
    textStyle: TextStyle,
    modifier: Modifier,
    inlineContent: Map<String, InlineTextContent>,
    softWrap: Boolean,
    maxLines: Int,
    overflow: TextOverflow,
    onTextLayout: (TextLayoutResult) -> Unit,
    onPlaceholderLayout: (TextLayoutResult) -> Unit,
) {
    EllipsisText(
        textInput,
        lineHeight,
        textStyle,
        modifier,
        inlineContent,
        softWrap,
        maxLines,
        overflow,
        onTextLayout,
        onPlaceholderLayout,
    )
}
