// Stand-ins for the bank-linking SDK's native sheet pieces (not served): its view model (the one
// stand-in, or.w_2), the task that reports a pane change, and the payment sheet's closed state.
package sheet

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import kotlinx.coroutines.CoroutineScope

typealias NativeSheetViewModel = or.w_2

/** Tells the native sheet that the user went back to a pane. */
class PaneChangeTask(private val pane: Pane?, private val viewModel: or.w_2, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.panesShown += pane
    }
}

class SheetClosed : SheetState(null)
