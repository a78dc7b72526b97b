// Stand-ins for Compose UI's Offset (Point: two floats packed in a long, x high) and its packed
// form of the text-field magnifier (PackedOffset), and Rect as geometry names it (not served for
// Android; the one Compose stand-in).
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect

class Point(val packed: Long) {
    companion object {
        val ZERO = 0L
        val UNSPECIFIED = Offsets.UNSPECIFIED

        fun x(packed: Long) = Float.fromBits((packed ushr 32).toInt())

        fun y(packed: Long) = Float.fromBits(packed.toInt())
    }
}

class PackedOffset(val packedValue: Long) {
    /** Its R8 name. */
    val packed: Long get() = packedValue

    companion object {
        val UNSPECIFIED = Offsets.UNSPECIFIED

        fun x(packed: Long) = Point.x(packed)

        fun y(packed: Long) = Point.y(packed)

        /** The sum of two offsets. */
        fun combine(a: Long, b: Long) = com.bumptech.glide.d_2.W(x(a) + x(b), y(a) + y(b))
    }
}
