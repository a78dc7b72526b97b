// Stand-in for the payments SDK's scrollable column as R8 names it (not served; shown through the
// one Compose stand-in): its content runs inside the column.
package ke

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier

object o_2 {
    @JvmStatic
    fun r(modifier: Modifier, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("ScrollableColumn", modifier) { content(null, composer, 6) }
    }
}
