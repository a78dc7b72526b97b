// Compose UI's Modifier and alignments under the readable names of the renamed lambdas (the one
// Compose stand-in).
package ui

import androidx.compose.ui.BiasAlignment

typealias UiModifier = androidx.compose.ui.Modifier

object ModifierCompanion {
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

typealias EmptyModifier = ModifierCompanion

object Alignments {
    val start: androidx.compose.ui.Alignment.Horizontal = BiasAlignment.Horizontal(-1f)
    val centerHorizontally: androidx.compose.ui.Alignment.Horizontal = BiasAlignment.Horizontal(0f)
}
