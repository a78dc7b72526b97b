package app.sheet.flow

import android.os.Parcelable

class LoadStateCoroutine(
	private val viewModel: SheetViewModel) {

	suspend fun invoke(): SheetResult {

		// Progress is emitted first, so it goes out even if a later step throws.
		viewModel.coordinator.messages.emit(ProgressDataOp)

		val validationResult = viewModel.validationUseCase.execute(MessageValidatorOp).validation
		val errorArgs = viewModel.errorArgs
		// A missing saved error throws IllegalArgumentException.
		val error = (errorArgs.handle.get(errorArgs.key) as Parcelable? as SavedError?)?.error
			?: throw IllegalArgumentException("Required value was null.")

		return SheetResult(error, validationResult.isValid, validationResult.isEnabled)
	}
}
