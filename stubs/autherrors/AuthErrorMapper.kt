// Stand-in for the Firebase Auth plugin's error mapping (not served).
package autherrors

import pigeon.FlutterError

object AuthErrorMapper {
    fun toFlutterError(e: Exception) = e as? FlutterError ?: FlutterError("unknown", e.message, null)
}
