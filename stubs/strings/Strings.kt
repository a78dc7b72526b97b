// Compose UI's stringResource under the names of the renamed lambdas (gz.h_2).
package strings

import androidx.compose.runtime.Composer

object Strings {
    fun get(id: Int, composer: Composer) = gz.h_2.v(id, composer)

    fun format(id: Int, args: Array<Any?>, composer: Composer) = gz.h_2.w(id, args, composer)
}
