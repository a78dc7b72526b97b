// R8 bag of Compose foundation helpers (the one Compose stand-in): d = LazyListScope.item with its
// defaults; content that is not a composable lambda is the item's value.
package o5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda

object f_2 {
    fun d(scope: LazyListScope, key: Any?, content: Any?, mask: Int) = scope.item(key, null) { item, composer, changed ->
        if (content is ComposableLambda) content.invoke(item, composer, changed) else content
    }
}
