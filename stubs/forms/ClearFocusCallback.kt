// A merged lambda of the payments SDK's forms (not served; kind 0): back clears the focus first.
package forms

class ClearFocusCallback(private val focus: focus.FocusHandle, private val onBack: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        focus.clearFocus()
        return onBack()
    }
}
