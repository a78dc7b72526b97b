package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Compose foundation's layouts as R8 names them (the one Compose stand-in): a = Box (its content
 * runs inside the Box node with the Box as receiver), d = Spacer.
 */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, alignment: Alignment, propagateMinConstraints: Boolean, content: ey.f_2, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("Box", modifier, alignment, propagateMinConstraints) { content.q(BoxScope, composer, 6) }
    }

    @JvmStatic
    fun d(modifier: Modifier, composer: Composer, changed: Int) {
        composer.emit("Spacer", modifier)
    }
}

object BoxScope
