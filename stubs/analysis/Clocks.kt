// Stand-in for the card-scan library's clocks (not served): the system clock is Android's
// elapsed-realtime clock.
package analysis

import android.os.SystemClock
import timing.ClockSource

object Clocks {
    @JvmField
    val systemClock = ClockSource { SystemClock.elapsedRealtimeNanos() }
}
