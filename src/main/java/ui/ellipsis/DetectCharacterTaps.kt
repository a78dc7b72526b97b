/*
 * Maps taps on laid-out text to character offsets through the latest layout result. That result is
 * read at every tap, so a relayout between taps is picked up, and detection continues until the
 * coroutine is cancelled.
 */
package ui.ellipsis

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult

internal suspend fun PointerInputScope.detectCharacterTaps(
    layoutResult: MutableState<TextLayoutResult?>,
    onClick: (Int) -> Unit,
) {
    // Taps before a layout result exists are dropped. Otherwise the tapped character offset goes
    // to onClick.
    detectTapGestures(
        onTap = { position ->
            layoutResult.value?.let { onClick(it.getOffsetForPosition(position)) }
        },
    )
}
