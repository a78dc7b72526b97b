// Stand-in for Compose foundation's BringIntoViewRequester node (not served for Android): the rect
// to bring into view, local to the coordinates: the one given, else the coordinates' bounds.
package relocation

import androidx.compose.ui.geometry.Rect
import geometry.Point
import layout.Coordinates

class ViewRequesterNode(val parentNode: Any?) {
    companion object {
        fun localRect(node: ViewRequesterNode, coordinates: Coordinates, rect: () -> Any?): Rect? =
            rect() as Rect? ?: Rect(0f, 0f, Point.x(coordinates.size()), Point.y(coordinates.size()))
    }
}
