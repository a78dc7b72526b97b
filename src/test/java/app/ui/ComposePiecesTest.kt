/*
 * Checks two small lambdas by their output. ColorLambda lays a fixed black overlay over a colour.
 * ContentLambda has two constructors: one emits a Box around composable content, the other an
 * element with its given values, both into a ComposerImpl.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import app.color.ColorLambda
import app.ui.lambda.ContentLambda
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposePiecesTest {
    @Test
    fun colourLambdaLaysTheOverlayOverTheColour() {
        // The 12% black overlay over opaque blue darkens the blue from 255 to 224.
        assertEquals(Color(0xFF0000E0.toInt()), ColorLambda(Color(0xFF0000FF.toInt())))
        // Over a fully transparent colour only the overlay remains: alpha 0x1F is 31 of 255, about
        // 12%.
        assertEquals(Color(0x1F000000), ColorLambda(Color(0)))
    }

    @Test
    fun contentLambdaRepeatsItsBoxOrElement() {
        val composer = ComposerImpl()
        val content = ComposableLambda(0, true) { _: Any?, c: Any?, _: Any? -> (c as ComposerImpl).emit("Text", null, "inside") }
        ContentLambda(Modifier, BiasAlignment(0f, 0f), false, content, 0, 0).invoke(composer, 0)
        ContentLambda(0, "I agree", object : dv.v_2 {}, true, Modifier, 0).invoke(composer, 0)
        // The first node is the Box with its alignment and flag, and it holds the Text that the
        // content lambda emitted.
        assertEquals("Box[BiasAlignment(horizontalBias=0.0, verticalBias=0.0), false][Text[inside]]", composer.nodes[0].toString())
        assertEquals(listOf(0, "I agree"), composer.nodes[1].values.take(2))
    }
}
