// Stand-ins for Compose UI's geometry (not served for Android; part of the one Compose stand-in):
// an Offset packs its x and y float bits in one long, as in Compose.
package androidx.compose.ui.geometry

data class Size(val width: Float, val height: Float)

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    /** R8 name (geometry.PackedOffset.packed). */
    val packed: Long get() = packedValue
}

fun Offset(x: Float, y: Float) = Offset(com.bumptech.glide.d_2.W(x, y))
