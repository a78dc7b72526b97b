/*
 * Measure policy for a subcomposing layout that shortens text in the middle. Each measure pass
 * first subcomposes the full text and measures it without constraints, which fills the shared
 * layoutResultHolder. It then subcomposes the apply step, which reads that holder, and measures it
 * with the incoming constraints. The order matters: the apply step dereferences the holder and
 * would throw if it ran first. The layout takes the size of the shortened text's placeable.
 */
package ui.ellipsis

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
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

internal class MiddleEllipsisMeasurePolicy(
    private val layoutResultHolder: Ref.ObjectRef<Any?>,
    private val text: String,
    private val ellipsisChar: Char,
    private val color: Color,
    private val fontSize: TextUnit,
    private val fontStyle: FontStyle?,
    private val fontWeight: FontWeight?,
    private val fontFamily: FontFamily?,
    private val letterSpacing: TextUnit,
    private val textDecoration: TextDecoration?,
    private val textAlign: TextAlign?,
    private val lineHeight: TextUnit,
    private val softWrap: Boolean,
    private val style: TextStyle,
    private val ellipsisText: String,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val ellipsisCharCount: Int,
    private val wordEndOffsets: ArrayList<Int>,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        // The full text is laid out unconstrained first to obtain its layout result.
        scope
            .subcompose("MiddleEllipsisText_calculate") {
                // Its layout result reaches the holder through the onTextLayout callback; the
                // placeable from this measure is never placed.
                MiddleEllipsisComposable(
                    text,
                    ellipsisChar,
                    color,
                    fontSize,
                    fontStyle,
                    fontWeight,
                    fontFamily,
                    letterSpacing,
                    textDecoration,
                    textAlign,
                    lineHeight,
                    softWrap,
                    style,
                    layoutResultHolder,
                )
            }[0]
            .measure(Constraints())

        // A value of another type here throws ClassCastException; null means no layout result has
        // been recorded yet.
        val result = layoutResultHolder.element as TextLayoutResult?
        if (result == null) {
            // Without a layout nothing can be computed, so the layout is zero-sized and its
            // placement block places nothing.
            return scope.layout(0, 0, emptyMap(), SemanticsLayoutSink.Layout)
        }

        // Measured against the caller's constraints, so the displayed text is held to the same
        // maxWidth it was shortened for.
        val placeable =
            scope
                .subcompose("MiddleEllipsisText_apply") {
                    MiddleEllipsisApplyComposable(
                        text,
                        ellipsisText,
                        layoutResultHolder,
                        color,
                        fontSize,
                        fontStyle,
                        fontWeight,
                        fontFamily,
                        letterSpacing,
                        textDecoration,
                        textAlign,
                        lineHeight,
                        softWrap,
                        onTextLayout,
                        style,
                        constraints,
                        ellipsisCharCount,
                        wordEndOffsets,
                    )
                }[0]
                .measure(constraints)

        // Only the shortened text is placed, at the top-left corner.
        return scope.layout(placeable.width, placeable.height, emptyMap()) {
            placeable.place(0, 0)
        }
    }
}
