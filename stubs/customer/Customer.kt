// Stand-ins for the payments SDK's customer sheet state and actions (not served): the sheet's view
// state, the add-payment-method form's state, and the handler of a view action (kind 0 and 1: the
// view model's two action entry points; both hand it the action).
package customer

import sheetscreens.SheetScreen

class SheetViewState(
    @JvmField val screen: SheetScreen,
    private val liveMode: Boolean,
    private val processing: Boolean,
    private val editing: Boolean,
    private val removal: Boolean,
    private val saved: List<Any?>,
    private val update: Boolean,
) {
    fun isLiveMode() = liveMode
    fun isProcessing() = processing
    fun isEditing() = editing
    fun removalAllowed() = removal
    fun savedMethods() = saved
    fun updateAllowed() = update
}

class AddMethodState(
    @JvmField val enabled: Boolean,
    @JvmField val paymentMethodOptions: List<Any?>,
    @JvmField val selectedCode: String,
    @JvmField val formElements: List<Any?>,
    @JvmField val formArguments: Any?,
    @JvmField val bankFormArguments: Any?,
)

class ViewActionHandler(private val viewModel: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(action: Any?): Any? {
        (viewModel as com.stripe.android.customersheet.CustomerSheetActivity.SheetViewModel).handleViewAction(action)
        return Unit
    }
}
