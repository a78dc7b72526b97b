// Stand-ins for Firebase Database's error and its plugin's code mapping (not served).
package dbcore

class StoreDatabaseException(val code: Int, message: String) : Exception(message)

object ErrorCodes {
    fun codeOf(e: StoreDatabaseException) = when (e.code) {
        -3 -> "permission-denied"
        -24 -> "network-error"
        else -> "unknown"
    }
}
