// Compose foundation's RoundedCornerShape (the one Compose stand-in): every corner of one radius.
package shapes

data class RoundedShape(val radius: Float) : androidx.compose.ui.graphics.Shape

object RoundedShapes {
    fun rounded(radius: Float) = RoundedShape(radius)
}
