package ru

import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in for the payments SDK's toggleable form section (not served). */
class ToggleSection {
    @JvmField
    val toggleState = MutableStateFlow(false)
}
