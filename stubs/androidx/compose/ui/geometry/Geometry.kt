// Stand-ins for Compose UI's geometry (not served for Android; part of the one Compose stand-in):
// an Offset packs its x and y float bits in one long, as in Compose.
package androidx.compose.ui.geometry

/**
 * Holds two floats; Compose's Size is a value class packing both into one long.
 */
data class Size(val width: Float, val height: Float)

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = x(packedValue)
    val y: Float get() = y(packedValue)

    /** R8 name (geometry.PackedOffset.packed). */
    val packed: Long get() = packedValue

    /** R8 names of the companion's members on packed longs (geometry.Point, geometry.PackedOffset). */
    companion object {
        val ZERO = 0L
        val UNSPECIFIED = geometry.Offsets.UNSPECIFIED

        fun x(packed: Long) = Float.fromBits((packed ushr 32).toInt())

        fun y(packed: Long) = Float.fromBits(packed.toInt())

        /** The sum of two offsets. */
        fun combine(a: Long, b: Long) = com.bumptech.glide.d_2.W(x(a) + x(b), y(a) + y(b))
    }
}

fun Offset(x: Float, y: Float) = Offset(com.bumptech.glide.d_2.W(x, y))
