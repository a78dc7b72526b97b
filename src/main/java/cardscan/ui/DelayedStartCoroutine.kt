package cardscan.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope as f0_2

/*
 * Waits 1.5 seconds, then starts scanning.
 */
internal fun ScanHost.delayedStart(): suspend f0_2.() -> Unit = {
    delay(1500L)
    this@delayedStart.startScanning()
}
