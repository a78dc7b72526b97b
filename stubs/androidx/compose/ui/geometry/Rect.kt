// Stand-in for Compose UI's Rect (the one Compose stand-in): left, top, right and bottom, also
// under their R8 names a, b, c, d; center() and translated(offset) take and give offsets packed in
// a long.
package androidx.compose.ui.geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val a: Float get() = left
    val b: Float get() = top
    val c: Float get() = right
    val d: Float get() = bottom

    fun center() = com.bumptech.glide.d_2.W((left + right) / 2, (top + bottom) / 2)

    fun translated(offset: Long): Rect {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return Rect(left + x, top + y, right + x, bottom + y)
    }
}
