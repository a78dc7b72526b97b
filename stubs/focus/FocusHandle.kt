// Stand-in for Compose UI's FocusManager (not served for Android): counts the times focus was cleared.
package focus

class FocusHandle {
    var cleared = 0
        private set

    fun clearFocus(force: Boolean = false) {
        cleared++
    }
}
