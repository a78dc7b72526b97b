// Stand-in for the material Divider as R8 names it (not served; shown through the one Compose stand-in).
package pq

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier

object j0_2 {
    /**
     * Color, thickness and startIndent are ignored here, unlike material's Divider, which draws
     * with them.
     */
    @JvmStatic
    fun i(modifier: Modifier, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("Divider", modifier)
    }
}
