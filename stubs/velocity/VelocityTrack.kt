// Stand-in for Compose UI's velocity tracker (not served for Android): the positions it was given,
// with their times.
package velocity

class VelocityTrack {
    val points = mutableListOf<Pair<Long, androidx.compose.ui.geometry.Offset>>()

    fun add(change: input.PointerChange) {
        points += change.uptimeMillis to change.position
    }
}
