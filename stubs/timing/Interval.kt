// Stand-in for the card-scan library's time interval.
package timing

data class Interval(val millis: Long)
