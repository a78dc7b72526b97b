// Stand-ins for the card-scan library's scan screen (not served): the Activity that builds the
// screen's views, camera adapter and listeners through this package's factories, starts the scan
// loop of the payment package after the delayed start, and ends with a result, a failure or a
// cancel.
package cardscan.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import camera.CameraController
import kotlinx.coroutines.launch

abstract class ScanHost : ComponentActivity() {
    val cameraErrorListener by lazy { ScanComponentFactory(this, 1)() as CameraErrorListener }

    abstract fun controller(): CameraController

    abstract fun startScanning()

    /** An action of the screen (back, close); returns what the action gives. */
    abstract fun onActionRequested(): Any

    fun applyMode(torchOn: Boolean) {
        controller().torchOn = torchOn
    }

    fun closeScanner() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) { ScanComponentFactory(this@ScanHost, 2)() }
        lifecycleScope.launch(block = delayedStart())
    }
}

abstract class LayoutScanHost : ScanHost() {
    var primaryToggleOn = false
    var secondaryToggleOn = false
    val previewView by lazy { ViewFactory(this, 9)() as View }
    private val primaryToggle by lazy { ViewFactory(this, 3)() as View }
    private val secondaryToggle by lazy { ViewFactory(this, 7)() as View }

    fun primaryToggleView() = primaryToggle

    fun secondaryToggleView() = secondaryToggle

    /** The close button's click listener. */
    abstract fun handleAction(): Any

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = ViewFactory(this, 6)() as ViewGroup
        val close = ViewFactory(this, 2)() as View
        close.setOnClickListener(ViewFactory(this, 8)() as View.OnClickListener)
        primaryToggle.setOnClickListener { ScanCallback(this, 1)(!primaryToggleOn) }
        secondaryToggle.setOnClickListener { ScanCallback(this, 2)(!secondaryToggleOn) }
        listOf(previewView, ViewFactory(this, 4)(), ViewFactory(this, 15)(), close, primaryToggle, secondaryToggle)
            .forEach { root.addView(it as View) }
        setContentView(root)
    }
}

/** Hands camera errors to its callback. */
class CameraErrorListener(val context: Context, private val callback: (Throwable) -> Unit) {
    fun onCameraError(cause: Throwable) = callback(cause)
}

/** The frame the card is held in. */
class ScanFrameView(context: Context) : View(context)

/** The shade around the scan frame. */
class ScanOverlayView(context: Context) : View(context)

/** The cancel reason of a scan closed by the user. */
object ScanSignal
