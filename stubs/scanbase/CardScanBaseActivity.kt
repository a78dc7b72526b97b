// Stand-in for the card-scan library's card-scan Activity base (not served): its camera adapter,
// and the scan loop it starts (see cardscan.ui.ScanHost).
package scanbase

import android.util.Size
import androidx.lifecycle.lifecycleScope
import camera.CameraController
import cardscan.ui.LayoutScanHost
import cardscan.ui.ScanComponentFactory
import kotlinx.coroutines.launch
import payment.CardFlowHost
import payment.PaymentHost
import payment.ResultCallback
import session.ScanSession

abstract class CardScanBaseActivity : LayoutScanHost(), ResultCallback {
    val minimumResolution = Size(1280, 720)
    val cameraAdapter by lazy { ScanComponentFactory(this, 0)() as CameraController }

    override fun controller() = cameraAdapter

    override fun startScanning() {
        val loop = PaymentHost(CardFlowHost(this))
        lifecycleScope.launch { loop.process(cameraAdapter, ScanSession()) }
    }
}
