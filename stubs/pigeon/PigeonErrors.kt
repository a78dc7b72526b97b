// Stand-ins for Pigeon's error reply (the plugins' generated code is not served): a Flutter error
// is sent as [code, message, details]; any other failure as [class, text, cause and stack].
package pigeon

import android.util.Log

class FlutterError(val code: String, override val message: String?, val details: Any?) : Throwable(message)

object PigeonErrors {
    fun wrapError(error: Throwable): List<Any?> =
        if (error is FlutterError) listOf(error.code, error.message, error.details)
        else listOf(error.javaClass.simpleName, error.toString(), "Cause: ${error.cause}, Stacktrace: ${Log.getStackTraceString(error)}")
}
