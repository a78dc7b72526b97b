// Stand-in for Compose foundation's content-in-viewport node (not served for Android): how far to
// scroll for a rect to come into a viewport of the given packed size.
package scroll

import androidx.compose.ui.geometry.Rect
import geometry.Point

class ContentViewportNode(val viewportSize: Long) {
    fun scrollOffsetFor(size: Long, rect: Rect) =
        com.bumptech.glide.d_2.W(along(rect.a, rect.c, Point.x(size)), along(rect.b, rect.d, Point.y(size)))

    private fun along(start: Float, end: Float, length: Float) = when {
        // Even past both edges this scrolls by start; Compose gives 0.
        start < 0 -> start
        end > length -> minOf(start, end - length)
        else -> 0f
    }
}
