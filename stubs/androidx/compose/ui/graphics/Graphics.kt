// Stand-ins for Compose UI's graphics types (not served for Android; part of the one Compose
// stand-in): a Color is its packed value as in Compose (an sRGB colour keeps its ARGB in the high
// 32 bits; `a` is its R8 name); a Shape is only passed on; a Brush is what an area is filled with
// (graphics/ holds the gradient ones); an ImageBitmap wraps an Android Bitmap; AndroidPath is what
// a_2.h() makes (a the Android path, b the rectangle its shapes are added through).
package androidx.compose.ui.graphics

import android.graphics.Bitmap

data class Color(val value: Long) {
    val a: Long get() = value

    companion object {
        val Unspecified = Color(0x10L)
    }
}

/** An sRGB colour from its ARGB int. */
fun Color(argb: Int) = Color(argb.toLong() shl 32)

fun Color.toArgb(): Int = (value ushr 32).toInt()

/**
 * Has no createOutline, unlike Compose's Shape, so nothing can turn it into an outline.
 */
interface Shape

abstract class Brush

class AndroidPath {
    @JvmField val a = android.graphics.Path()
    @JvmField val b = android.graphics.RectF()
}

class ImageBitmap(val bitmap: Bitmap)

fun Bitmap.asImageBitmap() = ImageBitmap(this)

/** The pivot of a layer's transforms as fractions of its size, packed as an Offset is. */
@JvmInline
value class TransformOrigin(val packedValue: Long) {
    val pivotFractionX: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val pivotFractionY: Float get() = Float.fromBits(packedValue.toInt())
}
