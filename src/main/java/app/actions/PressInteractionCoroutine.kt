/*
 * Drives one press from touch-down to release. A child job sends the press, possibly after a
 * delay, while this coroutine waits for release. Afterwards it sends a completion, a cancellation,
 * or the press and its completion together. The child and this coroutine share the RequestHolder:
 * the child fills it after sending, and this coroutine reads it and finally clears it.
 */
package app.actions

import app.gesture.PressScope
import app.interaction.ActionRequest
import app.interaction.CancelledRequest
import app.interaction.CompletedRequest
import app.interaction.RequestSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PressInteractionCoroutine(
    private val pressScope: PressScope,
    private val position: Long,
    private val sink: RequestSink,
    private val holder: RequestHolder,
    private val shouldDelay: () -> Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request is sent from a child job, so waiting for release runs at the same time.
        val job = scope.launch(block = DelayedPressCoroutine(shouldDelay, position, sink, holder))
        // success chooses below between a completion and, for a press already sent, a
        // cancellation.
        val success = pressScope.awaitRelease()
        if (job.isActive) {
            // The delayed request was not sent yet: send it and its completion together on success
            job.cancel()
            // join waits for cancellation to finish, so a delayed request cannot arrive after the
            // ones sent below.
            job.join()
            // A press released before its delay ran out sends nothing when success is false.
            if (success) {
                val request = ActionRequest(position)
                val completed = CompletedRequest(request)
                sink.reset(request)
                sink.reset(completed)
            }
        } else {
            // The request was already sent, so it is followed by its completion or its
            // cancellation.
            holder.current?.let { current ->
                val event = if (success) CompletedRequest(current) else CancelledRequest(current)
                sink.reset(event)
            }
        }
        // holder is cleared on every path, so the next press does not start with a stale request.
        holder.current = null
    }

}
