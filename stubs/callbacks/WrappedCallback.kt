// A merged lambda of the payments SDK (not served; kind 20): calls the wrapped action.
package callbacks

class WrappedCallback(private val action: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke() = action()
}
