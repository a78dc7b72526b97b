// Stand-in for Compose UI's layout-aware modifier node (not served for Android): its coordinates
// once placed.
package positioning

import layout.Coordinates

class PositionedNode(private val coordinates: Coordinates?) {
    fun layoutCoordinates() = coordinates
}
