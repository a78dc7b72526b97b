// Stand-in for the bank-linking UI's merchant-logo row as R8 names it (not served): it shows
// itself as a Node with the logo URLs (see androidx/compose/runtime/Runtime.kt).
package rq

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier

object g_2 {
    @JvmStatic
    fun c(modifier: Modifier, logos: List<String>, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("Logos", modifier, logos)
    }
}
