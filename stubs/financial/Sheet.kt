// Stand-ins for the bank-linking SDK's sheet view model and state (not served); onDismissed ends the
// sheet canceled.
package financial

import androidx.compose.runtime.emit
import kotlinx.coroutines.flow.MutableStateFlow

class SheetState

class SheetViewModel {
    class Store {
        val state = MutableStateFlow<Any?>(SheetState())
    }

    val store = Store()
    var result: Any? = null
        private set

    fun onDismissed() {
        result = Canceled
    }

    companion object {
        /** finishWithResult with its defaults: the sheet ends with the given result. */
        fun finishWithResult(viewModel: SheetViewModel, state: SheetState, result: Any, fromDeepLink: Boolean, mask: Int) {
            viewModel.result = result
        }
    }
}

/** The result of a sheet dismissed by its user. */
object Canceled

typealias SheetHostViewModel = SheetViewModel

/** The sheet view model's onDismissed (kind 0): the sheet ends canceled. */
class ViewModelFunctionRef(kind: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : () -> Any? {
    override fun invoke(): Any? {
        (receiver as SheetViewModel).onDismissed()
        return Unit
    }
}

/** The sheet's content (kind 0): shows the sheet activity's state. */
class SheetContent(private val activity: com.stripe.android.financialconnections.FinancialConnectionsSheetActivity, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (composer as androidx.compose.runtime.Composer).emit("FinancialConnectionsSheet", null, activity.x().store.state.value)
}
