/*
 * Sends a press request for one position, waiting pressDelay first when shouldDelay answers true.
 * It then stores that request in the shared holder, which PressInteractionCoroutine reads on
 * release to tell whether the press already went out.
 */
package app.actions

import app.interaction.ActionRequest
import app.interaction.RequestSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedPressCoroutine(
    private val shouldDelay: () -> Boolean,
    private val position: Long,
    private val sink: RequestSink,
    private val holder: RequestHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If this is cancelled during the delay, no request is sent and holder stays unchanged.
        if (shouldDelay()) {
            delay(pressDelay)
        }
        val request = ActionRequest(position)
        sink.reset(request)
        // holder is set after sink.reset, so it only refers to a request that was already sent.
        holder.current = request
    }

}
