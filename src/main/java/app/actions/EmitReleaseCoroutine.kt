/*
 * Coroutine body that wraps one given press request in a CompletedRequest and places it in the
 * owner's pending request; the scope argument is unused.
 */
package app.actions

import app.interaction.ActionRequest
import app.interaction.CompletedRequest
import kotlinx.coroutines.CoroutineScope

class EmitReleaseCoroutine(
    private val state: ActionOwner,
    private val request: ActionRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The pending request becomes the completion of the given request.
        state.pendingRequest.reset(CompletedRequest(request))
    }

}
