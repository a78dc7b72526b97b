package vu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit

/**
 * The payments SDK's theme composable as R8 names it (not served): shows its content in a Theme
 * node; i = the theme's colours (d = the text colour of components), packed.
 */
object j_2 {
    class Colors(@JvmField val d: Long)

    @JvmStatic
    fun i(composer: Composer) = Colors(0xFF30313DL shl 32)

    @JvmStatic
    fun a(colors: Any?, shapes: Any?, typography: Any?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("Theme", null) { content(composer, 6) }
    }
}
