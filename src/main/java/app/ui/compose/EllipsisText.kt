package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Ref
import ui.ellipsis.MiddleEllipsisMeasurePolicy
import ui.ellipsis.TextLayoutNoop
import ui.ellipsis.TextLayoutSink

// One-line text that, when it is too wide, keeps whole words from its start and its end around
// "..." (ui/ellipsis's two-pass measure policy). The String forms show their string through the
// AnnotatedString form; ui/ellipsis's no-op callbacks fill the callbacks a form does not take.

private const val ELLIPSIS_CHAR = '.'
private const val ELLIPSIS_COUNT = 3

@Composable
fun EllipsisText(
    text: String,
    modifier: Modifier,
    inlineContent: Map<String, InlineTextContent>,
    fontSize: TextUnit,
    style: TextStyle,
    softWrap: Boolean,
    overflow: TextOverflow,
    maxLines: Int,
    onClick: () -> Unit,
) = EllipsisText(
    AnnotatedString(text), style.lineHeight, style.copy(fontSize = fontSize), modifier.clickable(onClick), inlineContent,
    softWrap, maxLines, overflow, TextLayoutSink, TextLayoutNoop,
)

@Composable
fun EllipsisText(
    text: String,
    modifier: Modifier,
    inlineContent: Map<String, InlineTextContent>,
    fontSize: TextUnit,
    style: TextStyle,
    overflow: TextOverflow,
    maxLines: Int,
    onTextLayout: (TextLayoutResult) -> Unit,
) = EllipsisText(
    AnnotatedString(text), style.lineHeight, style.copy(fontSize = fontSize), modifier, inlineContent, true, maxLines,
    overflow, onTextLayout, TextLayoutNoop,
)

/**
 * The shortened text takes one line, so maxLines, overflow, the inline content and the placeholder
 * callback of the forms are not used by this layout.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun EllipsisText(
    text: AnnotatedString,
    lineHeight: TextUnit,
    style: TextStyle,
    modifier: Modifier,
    inlineContent: Map<String, InlineTextContent>,
    softWrap: Boolean,
    maxLines: Int,
    overflow: TextOverflow,
    onTextLayout: (TextLayoutResult) -> Unit,
    onPlaceholderLayout: (TextLayoutResult) -> Unit,
) {
    val plain = text.text
    // Each word ends before the space that starts the next one: "ab cd" gives [2, 5].
    val wordEnds = ArrayList<Int>()
    plain.forEachIndexed { index, char -> if (char == ' ' && index > 0) wordEnds += index }
    wordEnds += plain.length
    SubcomposeLayout(
        modifier,
        MiddleEllipsisMeasurePolicy(
            Ref.ObjectRef(), plain, ELLIPSIS_CHAR, style.color, style.fontSize, style.fontStyle, style.fontWeight,
            style.fontFamily, style.letterSpacing, style.textDecoration, style.textAlign, lineHeight, softWrap, style,
            ELLIPSIS_CHAR.toString().repeat(ELLIPSIS_COUNT), onTextLayout, ELLIPSIS_COUNT, wordEnds,
        ),
    )
}
