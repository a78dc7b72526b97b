// Stand-ins for Compose foundation's text-field state (not served for Android): its IME action
// callback, its layout and text, the coordinates of its decoration; the selection handles; and the
// click throttle's wrapped action.
package textfield

import input.ImeActionValue
import input.StyledText
import layout.Coordinates
import textlayout.TextLayout

class LayoutResultHolder(val value: TextLayout?, val innerCoordinates: Coordinates?)

class TextHolder(val text: StyledText)

class FieldState(
    val onImeAction: (ImeActionValue) -> Any?,
    private val layoutResult: LayoutResultHolder? = null,
    val textHolder: TextHolder? = null,
    val decorationCoordinates: Coordinates? = null,
) {
    fun layoutResult() = layoutResult
}

enum class Handle { CURSOR, SELECTION_START, SELECTION_END }

class WrappedAction(private val action: Function0<*>, val kind: Int) {
    fun invoke() = action()
}
