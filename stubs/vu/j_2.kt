package vu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit

/** The payments SDK's theme composable as R8 names it (not served): shows its content in a Theme node. */
object j_2 {
    @JvmStatic
    fun a(colors: Any?, shapes: Any?, typography: Any?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("Theme", null) { content(composer, 6) }
    }
}
