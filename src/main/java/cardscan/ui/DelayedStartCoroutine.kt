package cardscan.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

/*
 * Waits 1.5 seconds, then starts scanning.
 */
internal fun ScanHost.delayedStart(): suspend CoroutineScope.() -> Unit = {
    delay(1500L)
    this@delayedStart.startScanning()
}
