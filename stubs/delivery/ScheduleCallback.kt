// Stand-in for datatransport's scheduling callback (not served).
package delivery

fun interface ScheduleCallback {
    fun onSchedule(error: Exception?)
}
