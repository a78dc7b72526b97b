/*
 * Emits ProgressDataOp, runs message validation, then builds a SheetResult from the saved
 * ErrorState's error and the validation's isValid and isEnabled flags.
 */
package app.sheet.flow

import app.state.ErrorState

class LoadStateCoroutine(
	private val viewModel: SheetViewModel) {

	suspend fun invoke(): SheetResult {

		viewModel.coordinator.messages.emit(ProgressDataOp)

		val validationResult = viewModel.validationUseCase.execute(MessageValidatorOp).validation
		val errorArgs = viewModel.errorArgs
		// A missing state or error throws out of invoke; nothing here catches it.
		val error = (errorArgs.savedStateHandle.get(errorArgs.storageKey) as ErrorState?)?.error
			?: throw IllegalArgumentException("Required value was null.")

		return SheetResult(error, validationResult.isValid, validationResult.isEnabled)
	}
}
