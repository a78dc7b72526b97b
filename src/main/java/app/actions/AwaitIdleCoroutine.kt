/*
 * Suspends the calling coroutine until the held AnimationState reports idle; the scope argument is
 * unused.
 */
package app.actions

import kotlinx.coroutines.CoroutineScope

class AwaitIdleCoroutine(
    private val state: AnimationState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.awaitIdle()
    }

}
