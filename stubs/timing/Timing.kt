// Stand-ins for the card-scan library's clock types (not served): a clock and a mark on it, whose
// elapsed() is the Interval since.
package timing

/** A clock reading nanoseconds. */
fun interface ClockSource {
    fun nanoTime(): Long
}

/** A point on a clock; elapsed() is the time since. */
class TimeStamp(private val clock: ClockSource, private val nanos: Long) {
    fun elapsed() = Interval((clock.nanoTime() - nanos) / 1_000_000)

    override fun toString() = "TimeStamp($nanos)"
}
