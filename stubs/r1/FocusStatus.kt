package r1

// Stand-ins for Compose's FocusState and its implementation (not served).

interface FocusStatus

class FocusStatusImpl(private val focused: Boolean) : FocusStatus {
    fun hasFocus(): Boolean = focused
}

/** Compose UI's FocusRequester under its R8 name. */
typealias l_2 = androidx.compose.ui.focus.FocusRequester
