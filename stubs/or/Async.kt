// Stand-ins for the bank-linking SDK's async values, pane states and native view model as R8
// names them (not served): e_2 = Async (the one stand-in,
// com/stripe/android/financialconnections/presentation/Async.kt), a_2 = Async.Fail (b its error),
// d_2 = Async.Uninitialized (b the instance), b_2 = Async.Loading, c_2 = Async.Success.
package or

typealias Async = com.stripe.android.financialconnections.presentation.Async<Any?>
typealias e_2 = com.stripe.android.financialconnections.presentation.Async<Any?>
typealias Success = com.stripe.android.financialconnections.presentation.Async.Success<Any?>
typealias a_2 = com.stripe.android.financialconnections.presentation.Async.Fail<Any?>
typealias d_2 = com.stripe.android.financialconnections.presentation.Async.Uninitialized

class j_2(val result: hr.h_2)

class i_2(val payload: Any?) {
    companion object {
        /** copy with its defaults. */
        fun a(state: i_2, a: Any?, payload: j_2?, flag: Boolean, mask: Int) = i_2(payload)
    }
}

class w_2 : androidx.lifecycle.ViewModel() {
    var closeRequests = 0
        private set

    /** The panes that the user went back to. */
    val panesShown = mutableListOf<Any?>()

    /** The errors the panes reported to the sheet. */
    val errors = mutableListOf<Throwable>()

    /** Reports a pane's error to the sheet. */
    fun y(error: Throwable) {
        errors += error
    }

    companion object {
        /** the close request with its defaults. */
        fun x(viewModel: w_2, a: Any?, b: Any?, mask: Int) {
            viewModel.closeRequests++
        }

        fun closeWithDefaults(viewModel: w_2, a: Any?, b: Any?, mask: Int) = x(viewModel, a, b, mask)
    }
}

typealias b_2 = com.stripe.android.financialconnections.presentation.Async.Loading<Any?>
typealias c_2 = com.stripe.android.financialconnections.presentation.Async.Success<Any?>
