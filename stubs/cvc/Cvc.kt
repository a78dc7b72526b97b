// Stand-ins for the payments SDK's CVC recollection screen (not served): its view state, its view
// model (the view actions it handled), and the reference to handleViewAction (kind 1).
package cvc

class CvcViewState(@JvmField val brand: ns.j_2, @JvmField val lastDigits: String)

class CvcViewModel : androidx.lifecycle.ViewModel() {
    val viewActions = mutableListOf<Any?>()

    fun handleViewAction(action: Any?) {
        viewActions += action
    }
}

class ViewActionRef(kind: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : (Any?) -> Any? {
    override fun invoke(action: Any?): Any? {
        (receiver as CvcViewModel).handleViewAction(action)
        return Unit
    }
}
