// Stand-in for the payments plugin's wallet-token callback (not served).
package functions

fun interface ResultCallback {
    fun onResult(success: Boolean, token: Map<String, Any?>?, error: Any?)
}
