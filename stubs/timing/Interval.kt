// Stand-in for the card-scan library's time interval.
package timing

data class Interval(val millis: Long) : Comparable<Interval> {
    override fun compareTo(other: Interval) = millis.compareTo(other.millis)
}
