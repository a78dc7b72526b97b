package app.autocomplete

import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in for the payments SDK's address form view model (not served): its toggle state. */
class ToggleViewModel {
    @JvmField
    val toggleState = MutableStateFlow(false)
}
