// Stand-in for Compose UI's FocusRequester (not served for Android; one Compose stand-in): it
// counts the focus requests made through it.
package androidx.compose.ui.focus

class FocusRequester {
    var requests = 0
        private set

    /**
     * Only counts the call; unlike Compose, no focus target is moved.
     */
    fun requestFocus() {
        requests++
    }
}
