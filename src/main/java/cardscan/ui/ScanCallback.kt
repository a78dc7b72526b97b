/*
 * Callback that dispatches on type. Type 0 treats the argument as a camera error: it logs it,
 * reports failure to the host's result listener and closes the scanner. Any other type treats the
 * argument as a Boolean toggle state.
 */
package cardscan.ui

import android.util.Log
import com.getbouncer.cardscan.ui.CardScanActivity
import widgets.ViewStates

internal class ScanCallback(
    private val uxHost: ScanHost,
    private val type: Int,
) : (Any?) -> Unit {

    fun onToggleChanged(enabled: Boolean) {
        when (type) {
            1 -> {
                // Only type 1 advances the controller to its next mode before recording the
                // primary toggle. Both branches require the host to be a LayoutScanHost, or the
                // cast throws.
                uxHost.applyMode(uxHost.controller().nextMode())
                val host = uxHost as LayoutScanHost
                host.primaryToggleOn = enabled
                ViewStates.setActive(host.primaryToggleView(), enabled)
            }

            else -> {
                val host = uxHost as LayoutScanHost
                host.secondaryToggleOn = enabled
                ViewStates.setActive(host.secondaryToggleView(), enabled)
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val error = p1 as Throwable
                Log.e("Bouncer", "Canceling scan due to camera error", error)
                (uxHost as CardScanActivity).resultListener.failed(error)
                uxHost.closeScanner()
            }

            else -> onToggleChanged(p1 as Boolean)
        }
    }
}
