/*
 * Wraps a composable slot so it can be passed where a one-argument composable is expected. The
 * argument is ignored, and kind chooses the wrapping around the content.
 */
package sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal class BottomSheetItemContent(
    val kind: Int,
    val content: @Composable () -> Unit,
) : Lambda<Unit>(3), @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) {
        // Kind 0 adds 16dp of top padding and kind 1 draws the content bare. Any other value wraps
        // the content in a box tagged so UI tests can find it.
        when (kind) {
            // Lazy list item
            0 -> Box(Modifier.padding(top = 16.dp)) {
                content()
            }
            // Item keyed by a string
            1 -> content()
            // Bottom sheet layout content
            else -> Box(Modifier.testTag("BottomSheetContentTestTag")) {
                content()
            }
        }
    }
}
