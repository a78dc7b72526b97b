// Compose UI's Alignment constants as R8 names them (the one Compose stand-in): a = TopStart, k = Start.
package o1

import androidx.compose.ui.BiasAlignment

object a_2 {
    @JvmField val a = BiasAlignment(-1f, -1f)
    @JvmField val k = BiasAlignment.Horizontal(-1f)
}
