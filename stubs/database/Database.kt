// Stand-in for the Realtime Database plugin's error type (not served).
package database

class PluginException(@JvmField val errorCode: String, @JvmField val errorMessage: String?, @JvmField val errorDetails: Map<String, Any?>?) :
    Exception(errorMessage) {
    companion object {
        const val defaultCode = "unknown"

        fun fromErrorCode(code: String) = PluginException(code, messages[code] ?: code, mapOf("code" to code))

        fun fromMessage(message: String?) = PluginException(defaultCode, message ?: "An unknown error occurred", null)

        private val messages = mapOf("permission-denied" to "Client doesn't have permission to access the desired data.")
    }
}
