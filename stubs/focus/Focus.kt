// Stand-ins for Compose UI's focus target node and focus manager (not served for Android); the
// focus requester is the one stand-in's.
package focus

typealias FocusTarget = androidx.compose.ui.focus.FocusRequester

class FocusTargetEntry(private val properties: Any?) {
    fun properties() = properties
}

class FocusController {
    var cleared = 0
        private set

    fun clearFocus() {
        cleared++
    }
}

object FocusActions {
    fun clearFocus(controller: FocusController) = controller.clearFocus()
}
