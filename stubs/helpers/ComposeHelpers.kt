// Compose's Updater.set (on the node being laid out) and Font(resId) under the names of the renamed
// lambdas (the one Compose stand-in).
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont

object ComposeHelpers {
    fun <T> updateNode(composer: Composer, value: T, setter: (Any?, T) -> Unit) = (composer as ComposerImpl).updateNode(value, setter)

    /** Font(resId, weight, style), with the mask of R8's defaults (weight Normal, style Normal). */
    fun fontResource(resId: Int, weight: FontWeight?, style: Int, mask: Int) = ResourceFont(resId, weight ?: FontWeight(400), style)
}
