// Stand-in for the card-scan library's camera adapter (a device that can't be had here).
package camera

import android.hardware.Camera

@Suppress("DEPRECATION")
open class CameraController {
    var camera: Camera? = null
}
