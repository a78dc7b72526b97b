/*
 * Coroutine body that, when launched, puts one given press request into the owner's pending
 * request; the scope argument is unused.
 */
package app.actions

import app.interaction.ActionRequest
import kotlinx.coroutines.CoroutineScope

class EmitPressCoroutine(
    private val state: ActionOwner,
    private val request: ActionRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Replaces the owner's pending request with the given request.
        state.pendingRequest.reset(request)
    }

}
