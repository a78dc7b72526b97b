// R8 bag of Compose foundation helpers (not served): d = LazyListScope.item with its defaults.
package o5

import p0.z_2

object f_2 {
    fun d(scope: z_2, key: Any?, content: Any?, mask: Int) {
        scope.items += content
    }
}
