// Stand-in for Compose foundation's TextFieldSelectionManager (not served for Android): the field's
// value and state, the handle being dragged and where, and the offset mapping (identity).
package selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import input.FieldValue
import textfield.FieldState

class FieldSelectionManager(private val value: FieldValue, val fieldState: FieldState?) {
    object OffsetMapping {
        fun toTransformed(offset: Int) = offset
    }

    val offsetMapping = OffsetMapping
    val draggingHandle: MutableState<Any?> = mutableStateOf(null)
    val dragPosition: MutableState<Any?> = mutableStateOf(null)

    fun fieldValue() = value
}
