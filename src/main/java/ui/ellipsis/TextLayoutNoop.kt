/*
 * Text layout callback that ignores every result passed to it.
 */
package ui.ellipsis

import androidx.compose.ui.text.TextLayoutResult

internal object TextLayoutNoop : Function1<TextLayoutResult, Unit> {
    override fun invoke(value: TextLayoutResult) = Unit
}
