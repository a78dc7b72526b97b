// Stand-ins for the bank-linking SDK's sheet view model and state (not served).
package financial

import kotlinx.coroutines.flow.MutableStateFlow

class SheetState

class SheetViewModel {
    class Store {
        val state = MutableStateFlow<Any?>(SheetState())
    }

    val store = Store()
    var result: Any? = null
        private set

    companion object {
        /** finishWithResult with its defaults: the sheet ends with the given result. */
        fun finishWithResult(viewModel: SheetViewModel, state: SheetState, result: Any, fromDeepLink: Boolean, mask: Int) {
            viewModel.result = result
        }
    }
}
