package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

/** Compose UI's draw modifiers as R8 names them (the one Compose stand-in): a = alpha. */
object a_2 {
    /**
     * Only records the alpha as an element; nothing is drawn faded.
     */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.element("alpha", alpha)
}
