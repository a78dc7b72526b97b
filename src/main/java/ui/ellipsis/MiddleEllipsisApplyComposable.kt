/*
 * Builds the text for a middle-ellipsized single-line label from a layout of the full text plus
 * one ellipsis character, which the measuring step stores in layoutResultHolder before this runs.
 * If the last character already ends within maxWidth, the text is kept as it is. Otherwise whole
 * words are collected from both ends into two halves that fit beside ellipsisCharCount ellipsis
 * glyphs, and ellipsisText is placed between them. The result is remembered and drawn by a
 * one-line Text.
 */
package ui.ellipsis

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Ref

@Composable
internal fun MiddleEllipsisApplyComposable(
    text: String,
    ellipsisText: String,
    layoutResultHolder: Ref.ObjectRef<Any?>,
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
    onTextLayout: (TextLayoutResult) -> Unit,
    style: TextStyle,
    constraints: Constraints,
    ellipsisCharCount: Int,
    wordEndOffsets: List<Int>,
) {
    // Recomputed only when text, ellipsisText, the held layout object or maxWidth changes.
    // wordEndOffsets is not a key.
    val ellipsis =
        remember(text, ellipsisText, layoutResultHolder.element, constraints.maxWidth) {
            // Throws if the holder is still empty, so the measuring subcomposition must have
            // filled it first.
            fun currentLayout() = layoutResultHolder.element!! as TextLayoutResult

            // An empty text has no last character to measure and is shown as it is.
            if (text.isEmpty()) return@remember text
            // Offsets 0..lastIndex are the text's own characters in the measuring layout; only the
            // right edge of the last one decides whether shortening is needed.
            val lastCharRect = currentLayout().getBoundingBox(text.lastIndex)
            if (lastCharRect.right <= constraints.maxWidth.toFloat()) {
                text
            } else {
                // Offset lastIndex + 1 is the ellipsis character appended by the measuring step;
                // for example, a 6 px glyph with ellipsisCharCount 3 reserves 18 px, leaving 182
                // of a 200 px maxWidth.
                val ellipsisWidth = currentLayout().getBoundingBox(text.lastIndex + 1).width * ellipsisCharCount
                val availableWidth = constraints.maxWidth - ellipsisWidth
                var endIndex = text.lastIndex
                // wordEndOffsets is read as cumulative end offsets, so [5, 11, 17] gives words of
                // 5, 6 and 6 characters; the back side starts from the last entry.
                var lastWordIndex = wordEndOffsets.lastIndex
                val firstString = ArrayList<Char>()
                val secondString = ArrayList<Char>()
                var firstWidth = 0.0f
                var secondWidth = 0.0f
                var firstWordIndex = 0
                var startIndex = 0

                // Whole words are taken alternately from the start and the end of the text,
                // keeping both halves about equally wide, until the available width is used up.
                loop@ for (step in 0 until wordEndOffsets.size) {
                    if (startIndex >= endIndex) break
                    val firstRect = currentLayout().getBoundingBox(startIndex)
                    val secondRect = currentLayout().getBoundingBox(endIndex)
                    // The front side goes first on ties, including the first step where both
                    // widths are 0; the fit test adds only one character's width, not the whole
                    // word's.
                    if (firstWidth <= secondWidth && firstRect.width + firstWidth + secondWidth <= availableWidth) {
                        var wordLength = wordEndOffsets[firstWordIndex]
                        if (firstWordIndex != 0) {
                            wordLength -= wordEndOffsets[firstWordIndex - 1]
                        }
                        val word = ArrayList<Char>()
                        for (charIndex in 0 until wordLength) {
                            // An index outside the text or layout throws here, and the catch ends
                            // the whole loop, keeping the halves built so far.
                            val added =
                                runCatching {
                                    word.add(text[startIndex])
                                    firstWidth += currentLayout().getBoundingBox(startIndex).width
                                    startIndex++
                                }
                            if (added.exceptionOrNull() != null) break@loop
                        }
                        // The word is kept only if the total still fits; startIndex and firstWidth
                        // have already moved past its characters either way.
                        if (firstWidth + secondWidth <= availableWidth) {
                            firstString.addAll(word)
                            firstWordIndex++
                        }
                    } else if (firstWidth >= secondWidth && secondRect.width + (firstWidth + secondWidth) <= availableWidth) {
                        // The back side mirrors the front: the word is read right to left starting
                        // from endIndex.
                        val wordEnd = wordEndOffsets[lastWordIndex]
                        val previousWordIndex = lastWordIndex - 1
                        val wordLength = wordEnd - wordEndOffsets[previousWordIndex]
                        val word = ArrayList<Char>()
                        for (charIndex in 0 until wordLength) {
                            val added =
                                runCatching {
                                    // Prepending keeps the characters in reading order while
                                    // walking backwards.
                                    word.add(0, text[endIndex])
                                    secondWidth += currentLayout().getBoundingBox(endIndex).width
                                    endIndex--
                                }
                            if (added.exceptionOrNull() != null) break@loop
                        }
                        if (firstWidth + secondWidth <= availableWidth) {
                            secondString.addAll(0, word)
                            lastWordIndex = previousWordIndex
                        }
                    } else {
                        break
                    }
                }

                // For example, halves "Hello " and "world" around "..." give "Hello ...world".
                firstString.joinToString("") + ellipsisText + secondString.joinToString("")
            }
        }
    // maxLines is fixed at 1 so the shortened string stays on one line, and onTextLayout receives
    // this final layout.
    Text(
        text = ellipsis,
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
        maxLines = 1,
        onTextLayout = onTextLayout,
        style = style,
    )
}
