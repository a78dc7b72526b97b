// Compose UI's painterResource (the one Compose stand-in): the drawable of the composition's context.
package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import painting.ImagePainter

object Painters {
    /**
     * Every id goes through getDrawable, whereas Compose loads vector XML or a bitmap itself.
     */
    fun painter(resId: Int, composer: Composer) = ImagePainter(resId, composer.consume(LocalContext).getDrawable(resId))
}
