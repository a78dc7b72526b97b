// Stand-in for the card-scan library's older-API camera adapter, used when the preferred one can't
// be made (see CameraController).
package camera

import android.app.Activity
import android.util.Size
import android.view.ViewGroup
import cardscan.ui.CameraErrorListener

class FallbackCameraAdapter(
    activity: Activity,
    previewView: ViewGroup,
    minimumResolution: Size,
    cameraErrorListener: CameraErrorListener,
) : CameraController()
