/*
 * Forwards every throwable it receives to the wrapped handler's handleError.
 */
package app.sheet.flow

internal class ErrorConsumer(
    private val handler: ErrorHandler
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.handleError(p1)
    }
}
