// Stand-in for a Compose UI scope as R8 names it (not served for Android): k() cancels its work.
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class a0_2(private val scope: CoroutineScope) {
    fun k() = scope.cancel()
}
