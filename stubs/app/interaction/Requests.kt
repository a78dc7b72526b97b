// Stand-ins for Compose foundation's press interactions and interaction source (not served for
// Android): a press at a position, its release or cancellation, and the sink that emits them.
package app.interaction

class ActionRequest(val position: Long)

class CompletedRequest(val request: ActionRequest)

class CancelledRequest(val request: ActionRequest)

class RequestSink {
    val emitted = mutableListOf<Any>()

    suspend fun reset(interaction: Any) {
        emitted += interaction
    }
}
