// Stand-in for the card-scan library's view helpers (not served).
package widgets

import android.view.View

object ViewStates {
    /** Shows a toggle view as on or off. */
    fun setActive(view: View, active: Boolean) {
        view.isActivated = active
    }
}
