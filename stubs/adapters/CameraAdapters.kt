// Stand-in for the card-scan library's camera-adapter factory (see camera.CameraController).
package adapters

import android.app.Activity
import android.content.pm.PackageManager
import android.util.Size
import android.view.ViewGroup
import camera.CameraController
import cardscan.ui.CameraErrorListener

/** The preferred camera adapter; a device without a camera has none. */
fun createCameraAdapter(
    activity: Activity,
    previewView: ViewGroup,
    minimumResolution: Size,
    cameraErrorListener: CameraErrorListener,
): CameraController {
    check(activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) { "No camera" }
    return CameraController()
}
