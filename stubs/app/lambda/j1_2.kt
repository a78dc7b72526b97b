// Compose UI's testTag modifier as R8 names it (the one Compose stand-in).
package app.lambda

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object j1_2 {
    @JvmStatic
    fun D(modifier: Modifier, tag: String) = modifier.testTag(tag)
}
