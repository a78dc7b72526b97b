/*
 * Single shared instance; each call discards its argument and returns Unit.
 */
package ui.ellipsis

import androidx.compose.ui.text.TextLayoutResult

/** No-op text layout callback. */
internal object TextLayoutSink : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) = Unit
}
