/*
 * Suspending effect body that writes the target visibility into the shared state. Showing waits
 * five seconds first, while hiding takes effect at once.
 */
package sheet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedVisibilityEffect(
    val visible: Boolean,
    val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visible) {
            delay(5000L)
        }
        visibleState.value = visible
    }
}
