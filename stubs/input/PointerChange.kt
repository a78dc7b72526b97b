// Stand-in for Compose UI's pointer input change (not served for Android): where and when, and
// whether it was consumed.
package input

class PointerChange(val uptimeMillis: Long, val position: androidx.compose.ui.geometry.Offset) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}
