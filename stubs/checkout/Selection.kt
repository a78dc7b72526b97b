// Stand-ins for the payment sheet's saved-method selection (not served): the handler whose
// navigator selects a method and closes the flow, and whether the selection is locked.
package checkout

interface SelectionHandler

class DefaultSelectionHandler : SelectionHandler {
    class FlowNavigator {
        val selected = mutableListOf<Any?>()
        var closed = false
            private set

        fun select(selection: Any?) {
            selected += selection
        }

        fun close() {
            closed = true
        }
    }

    val flowNavigator = FlowNavigator()
}

class SelectionState(val locked: Boolean)

/** The wallet pay button: what its click does. */
class PayButtonHolder(@JvmField val onClickAction: kotlin.jvm.functions.Function0<*>)
