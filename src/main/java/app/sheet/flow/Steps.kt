package app.sheet.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.lifecycle.ViewModel

// The other steps that the error pane's click actions reach (ActionDispatcher): each step's view
// model tells the flow's coordinator what the user chose, through its coroutine.

/** What a step tells the coordinator. */
data class StepMessage(val step: String)

open class StepViewModel(val coordinator: jq.u0_2) : ViewModel()

class CloseDialogViewModel(coordinator: jq.u0_2) : StepViewModel(coordinator)
class BankAccountViewModel(coordinator: jq.u0_2) : StepViewModel(coordinator)
class ContinueStepViewModel(coordinator: jq.u0_2) : StepViewModel(coordinator)
class SkippableStepViewModel(coordinator: jq.u0_2) : StepViewModel(coordinator)
class CancelableStepViewModel(coordinator: jq.u0_2) : StepViewModel(coordinator)
class CompletionViewModel(coordinator: jq.u0_2) : StepViewModel(coordinator)

open class StepCoroutine(private val viewModel: StepViewModel, private val step: String) {
    suspend fun invoke() = viewModel.coordinator.messages.emit(StepMessage(step))
}

class CloseConfirmCoroutine(viewModel: CloseDialogViewModel) : StepCoroutine(viewModel, "close")
class NewBankAccountCoroutine(viewModel: BankAccountViewModel) : StepCoroutine(viewModel, "new-bank-account")
class ContinueCoroutine(viewModel: ContinueStepViewModel) : StepCoroutine(viewModel, "continue")
class SkipCoroutine(viewModel: SkippableStepViewModel) : StepCoroutine(viewModel, "skip")
class CancelCoroutine(viewModel: CancelableStepViewModel) : StepCoroutine(viewModel, "cancel")
class DoneCoroutine(viewModel: CompletionViewModel) : StepCoroutine(viewModel, "done")

/** The address form's navigator: it is told when the form was dismissed. */
class AddressNavigator(val onDismiss: ((Any) -> Unit)?)

object DismissedResult

/** A controller that goes back to its first value (null: none). */
open class ResettableController(initial: Any?) {
    var value: Any? = initial
        private set

    fun reset(value: Any?) {
        this.value = value
    }
}

/** The error pane's payload form: it shows the payload and its items. */
fun PayloadContent(flag: Boolean, payload: SheetPayload, items: List<*>, onCallback: (Any?) -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) {
    composer.emit("PayloadContent", null, flag, payload, items)
}
