package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier

/** Compose foundation's layouts as R8 names them (the one Compose stand-in): d = Spacer. */
object a_2 {
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer, changed: Int) {
        composer.emit("Spacer", modifier)
    }
}
