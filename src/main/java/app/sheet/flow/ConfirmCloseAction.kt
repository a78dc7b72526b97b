/*
 * Sends the navigation manager to the sheet pane's progress dialog route, with null options and
 * the argument 6.
 */
package app.sheet.flow

internal class ConfirmCloseAction(
    private val viewModel: SheetViewModel
) : () -> Unit {
    override fun invoke() {
        navigateTo(
            viewModel.navigationManager,
            ProgressDialogDestination.route(SheetViewModel.PANE),
            null,
            6
        )
    }
}
