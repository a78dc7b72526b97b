package util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import elements.FieldController
import elements.FieldState
import focus.FocusHandle
import textfield.FieldValue

/** Stand-in for the payments SDK's form composables (not served): labeledField shows itself as a Node. */
object Components {
    fun labeledField(
        label: String, enabled: Boolean, value: FieldValue, controller: FieldController, imeAction: Int, focus: FocusHandle,
        modifier: Modifier, showError: Boolean, state: FieldState, hint: String, composer: Composer, changed: Int,
    ) {
        composer.emit("LabeledField", modifier, label, value.text, enabled)
    }
}
