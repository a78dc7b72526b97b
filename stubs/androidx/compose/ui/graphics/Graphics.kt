// Stand-ins for Compose UI's graphics types (not served for Android; part of the one Compose
// stand-in): a Color is its packed value; a Shape is only passed on; a Brush is what an area is
// filled with (graphics/ holds the gradient ones); a_2.h() makes a Path (a the Android path, b the
// rectangle its shapes are added through).
package androidx.compose.ui.graphics

data class Color(val value: Long)

interface Shape

abstract class Brush

class AndroidPath {
    @JvmField val a = android.graphics.Path()
    @JvmField val b = android.graphics.RectF()
}

object a_2 {
    fun h(): AndroidPath = AndroidPath()
}
