// Stand-in for Compose UI's draw scope as R8 names it (not served for Android; the one Compose
// stand-in): g_2 draws on a recording canvas (U = Dp.toPx, h() its size, h0() its centre, W() its
// draw context: a() the canvas, a.a the context again, b()/c(size) the size); f_2.g = drawRect
// of a brush with its defaults. Offsets and sizes are packed longs (see s1/).
package v1

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class g_2(private val density: Float, size: Long) : DrawScope {
    /** What was drawn, in order. */
    val drawn = mutableListOf<Any>()
    private val context = Context(size)

    fun U(dp: Float): Float = dp * density
    fun h(): Long = context.b()
    fun h0(): Long = com.bumptech.glide.d_2.W(s1.f_2.d(h()) / 2, s1.c_2.e(h()) / 2)
    fun W(): Context = context

    override fun drawRect(color: Color) {
        drawn += color
    }

    class Context(private var size: Long) {
        @JvmField val a = Transform(this)
        val canvas = Canvas()

        fun a(): Canvas = canvas
        fun b(): Long = size
        fun c(size: Long) {
            this.size = size
        }
    }

    class Transform(@JvmField val a: Context)

    /** Keeps its saves, restores and clips as a list of operations. */
    class Canvas {
        val operations = mutableListOf<Any>()

        fun d() {
            operations += "save"
        }

        fun q() {
            operations += "restore"
        }

        fun r(path: AndroidPath, clipOp: Int) {
            operations += path
        }
    }

    /** A rectangle filled with a brush. */
    data class FilledRect(val brush: Brush, val topLeft: Long, val size: Long, val clip: List<Any>)
}

object f_2 {
    fun g(scope: g_2, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
        scope.drawn += g_2.FilledRect(brush, topLeft, size, scope.W().a().operations.toList())
    }
}
