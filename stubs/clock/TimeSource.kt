// Stand-in for datatransport's clock (not served).
package clock

fun interface TimeSource {
    fun currentTime(): Long
}
