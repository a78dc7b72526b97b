// Stand-in for Compose UI's Dp (not served for Android; part of the one Compose stand-in).
package androidx.compose.ui.unit

data class Dp(val value: Float) {
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun div(other: Int) = Dp(value / other)
    override fun toString() = "$value.dp"
}

val Int.dp: Dp get() = Dp(toFloat())
