/*
 * Reads the state's payload as a SheetResult; if isValid it emits an ErrorOp with its error,
 * otherwise it navigates to the bank picker.
 */
package app.sheet.flow

class LoadPayloadCoroutine(
	private val owner: SheetViewModel) {

	suspend fun invoke() {
		// Null payloads and failed casts also end as an ErrorOp.
		try {
			val result = owner.stateHolder.state.value
				.payload() ?: throw IllegalArgumentException("Required value was null.")
			val sheetResult = result as SheetResult
			if (sheetResult.isValid) {
				owner.coordinator.messages.emit(ErrorOp(sheetResult.error))
			} else {
				navigateTo(
					owner.navigationManager,
					BankPickerDestination.route(SheetViewModel.PANE),
					NavigationOptions(),
					4
				)
			}
		} catch (e: Throwable) {
			owner.coordinator.messages.emit(ErrorOp(e))
		}
	}
}
