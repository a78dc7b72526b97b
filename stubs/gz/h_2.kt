package gz

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/**
 * Compose UI's stringResource as R8 names it (the one Compose stand-in): v = the string of an id,
 * w = the string formatted with its arguments, from the composition's LocalContext.
 */
object h_2 {
    @JvmStatic
    fun v(id: Int, composer: Composer): String = context(composer).getString(id)

    @JvmStatic
    fun w(id: Int, formatArgs: Array<Any?>, composer: Composer): String = context(composer).getString(id, *formatArgs)

    /**
     * Only LocalContext is read here, whereas Compose's stringResource also reads
     * LocalConfiguration.
     */
    private fun context(composer: Composer): Context = composer.consume(LocalContext)
}
