package app.color

import androidx.compose.ui.graphics.Color

/**
 * Lays the overlay colour qc.c_2.a over the input's colour and returns the result as a new Color.
 */
object ColorLambda : Function1<Color, Color> {
    override fun invoke(color: Color): Color {
        val mapped = androidx.compose.ui.graphics.a_2.k(qc.c_2.a, color.value)
        return Color(mapped)
    }
}
