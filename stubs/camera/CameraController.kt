// Stand-in for the card-scan library's camera adapter: the camera is a device that can't be had
// here, so the adapter hands on the frames it is shown, each carrying the card number it is given
// (null for a frame without a card).
package camera

import android.hardware.Camera
import kotlinx.coroutines.channels.Channel

/** One camera frame. */
class CameraFrame(val number: String?)

@Suppress("DEPRECATION")
open class CameraController {
    var camera: Camera? = null
    var torchOn = false
    private val frames = Channel<CameraFrame>(Channel.UNLIMITED)

    /** The torch mode after a toggle. */
    fun nextMode() = !torchOn

    /** Points the camera at cards with these numbers, one frame each. */
    fun show(vararg numbers: String?) {
        numbers.forEach { frames.trySend(CameraFrame(it)) }
    }

    /** Waits for the next frame. */
    suspend fun nextFrame() = frames.receive()
}
