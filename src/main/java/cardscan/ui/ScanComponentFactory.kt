/*
 * Factory whose type picks what to build. Type 0 builds a camera adapter over the host's preview,
 * type 1 an error listener that reports through a type-0 ScanCallback, types 2 and 3 the host's
 * requested action, and any other type a holder of the application context.
 */
package cardscan.ui

import android.util.Size
import android.view.ViewGroup
import adapters.createCameraAdapter
import camera.FallbackCameraAdapter
import scan.ContextHolder
import scanbase.CardScanBaseActivity

internal class ScanComponentFactory(
    private val uxHost: ScanHost,
    private val type: Int,
) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> {
            val previewView = (uxHost as LayoutScanHost).previewView as ViewGroup
            val scanActivity = uxHost as CardScanBaseActivity
            val cameraErrorListener = uxHost.cameraErrorListener
            val minimumResolution: Size = scanActivity.minimumResolution
            // The fallback adapter is used when the preferred one can't be created
            try {
                createCameraAdapter(uxHost, previewView, minimumResolution, cameraErrorListener)
            } catch (e: Throwable) {
                FallbackCameraAdapter(uxHost, previewView, minimumResolution, cameraErrorListener)
            }
        }

        1 -> CameraErrorListener(uxHost, ScanCallback(uxHost, 0))

        2, 3 -> uxHost.onActionRequested()

        else -> ContextHolder(uxHost.applicationContext)
    }
}
