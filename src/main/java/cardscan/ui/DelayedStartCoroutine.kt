package cardscan.ui

import gj.d0_2
import py.f0_2

/*
 * Waits 1.5 seconds, then starts scanning.
 */
internal fun ScanHost.delayedStart(): suspend f0_2.() -> Unit = {
    d0_2.c0(1500L)
    this@delayedStart.startScanning()
}
