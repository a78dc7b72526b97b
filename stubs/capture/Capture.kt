// Stand-ins for CameraX's image capture use case and its logger (not served).
package capture

class CaptureUseCase

object CaptureLog {
    fun error(tag: String, message: String, error: Throwable?) {
        android.util.Log.e(tag, message, error)
    }
}
