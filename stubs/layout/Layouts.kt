// Stand-ins for Compose UI's layout coordinates and its composition local of them (not served for
// Android). Coordinates sit at an origin in the window; positions and sizes are packed floats.
package layout

import androidx.compose.runtime.compositionLocalOf
import geometry.Point

class Coordinates(private val size: Long, val origin: Long) {
    fun size() = size

    /** A position local to the source, as seen from these coordinates. */
    fun localPositionOf(source: Coordinates, position: Long): Long = com.bumptech.glide.d_2.W(
        Point.x(source.origin) + Point.x(position) - Point.x(origin),
        Point.y(source.origin) + Point.y(position) - Point.y(origin),
    )
}

object LayoutLocals {
    val CURRENT = compositionLocalOf<Coordinates?> { null }
}
