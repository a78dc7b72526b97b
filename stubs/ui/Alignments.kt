// Compose UI's alignments under the readable names of the renamed lambdas (the one Compose
// stand-in).
package ui

import androidx.compose.ui.BiasAlignment

object Alignments {
    val start: androidx.compose.ui.Alignment.Horizontal = BiasAlignment.Horizontal(-1f)
    val centerHorizontally: androidx.compose.ui.Alignment.Horizontal = BiasAlignment.Horizontal(0f)
}
