package app.ui

import androidx.compose.ui.graphics.Color
import app.color.ColorLambda
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposePiecesTest {
    @Test
    fun colourLambdaLaysTheOverlayOverTheColour() {
        // The 12% black overlay over opaque blue darkens the blue from 255 to 224.
        assertEquals(Color(0xFF0000E0.toInt()), ColorLambda(Color(0xFF0000FF.toInt())))
        assertEquals(Color(0x1F000000), ColorLambda(Color(0)))
    }
}
