package androidx.compose.ui.graphics

/**
 * Compose UI's colour functions as R8 names them (the one Compose stand-in), on packed sRGB
 * colours: k = compositeOver (foreground over background); h = a new Path; i = TransformOrigin(x, y)
 * packed; c = Color(argb), packed; u = toArgb; w = the PorterDuff mode of a Compose blend mode.
 */
object a_2 {
    fun h(): AndroidPath = AndroidPath()

    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value

    @JvmStatic
    fun u(color: Long): Int = Color(color).toArgb()

    /**
     * Picks the PorterDuff mode by ordinal; Compose maps each blend mode by name, so they agree
     * only where both orders match.
     */
    @JvmStatic
    fun w(blendMode: Int): android.graphics.PorterDuff.Mode = android.graphics.PorterDuff.Mode.values()[blendMode]

    @JvmStatic
    fun i(pivotFractionX: Float, pivotFractionY: Float): Long = com.bumptech.glide.d_2.W(pivotFractionX, pivotFractionY)

    @JvmStatic
    fun k(foreground: Long, background: Long): Long {
        val fg = Color(foreground).toArgb()
        val bg = Color(background).toArgb()
        val fa = (fg ushr 24) / 255f
        val ba = (bg ushr 24) / 255f
        val alpha = fa + ba * (1 - fa)
        fun channel(shift: Int): Int {
            if (alpha == 0f) return 0
            val f = (fg shr shift and 0xff) * fa
            val b = (bg shr shift and 0xff) * ba * (1 - fa)
            return Math.round((f + b) / alpha)
        }
        val argb = (Math.round(alpha * 255) shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
        return Color(argb).value
    }
}
