// Stand-in for Compose UI's Rect (the one Compose stand-in): left, top, right and bottom, also
// under their R8 names a, b, c, d.
package androidx.compose.ui.geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val a: Float get() = left
    val b: Float get() = top
    val c: Float get() = right
    val d: Float get() = bottom
}
