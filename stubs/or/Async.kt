// Stand-ins for the bank-linking SDK's async values, pane states and native view model as R8
// names them (not served): a_2 = Async.Fail (b its error).
package or

abstract class Async {
    /** The value, when there is one. */
    open fun a(): Any? = null
}

class Success(private val value: Any?) : Async() {
    override fun a(): Any? = value
}

class a_2(@JvmField val b: Throwable) : Async()

class j_2(val result: hr.h_2)

class i_2(val payload: Any?) {
    companion object {
        /** copy with its defaults. */
        fun a(state: i_2, a: Any?, payload: j_2?, flag: Boolean, mask: Int) = i_2(payload)
    }
}

class w_2 {
    var closeRequests = 0
        private set

    companion object {
        /** the close request with its defaults. */
        fun x(viewModel: w_2, a: Any?, b: Any?, mask: Int) {
            viewModel.closeRequests++
        }
    }
}
