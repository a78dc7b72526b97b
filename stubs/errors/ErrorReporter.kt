// Stand-in for the Firestore plugin's error mapping (not served): an exception as Dart's error
// details {code, message}, and reporting it to a Pigeon result.
package errors

import db.StoreException

object ErrorReporter {
    @JvmStatic
    fun toMap(exception: Exception?): Map<String, Any?> = mapOf(
        "code" to ((exception as? StoreException)?.code?.name?.lowercase()?.replace('_', '-') ?: "unknown"),
        "message" to (exception?.message ?: "An unknown error occurred"),
    )

    /** A failure that came through Tasks.await is reported as its cause. */
    @JvmStatic
    fun report(callback: firestoreplugin.ResultCallback, exception: Exception) =
        callback.error(if (exception is java.util.concurrent.ExecutionException) exception.cause ?: exception else exception)
}
