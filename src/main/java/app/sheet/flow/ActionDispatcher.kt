/*
 * Runs one of several fixed actions on an untyped target, chosen by an int kind set at
 * construction, so one callable type can serve many screens. Kinds 0 through 6 cast the target to
 * a specific view model and launch a matching coroutine in its viewModelScope; kind 7 and the
 * fallback act synchronously.
 */
package app.sheet.flow

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ActionDispatcher(
    private val target: Any,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        // A target whose type does not fit the kind fails the cast with ClassCastException; any
        // kind above 7 or below 0 resets the target with null.
        when (kind) {
            0 -> {
                val vm = target as SheetViewModel
                vm.viewModelScope.launch { LoadPayloadCoroutine(vm).invoke() }
            }
            1 -> {
                val vm = target as CloseDialogViewModel
                vm.viewModelScope.launch { CloseConfirmCoroutine(vm).invoke() }
            }
            2 -> {
                val vm = target as BankAccountViewModel
                vm.viewModelScope.launch { NewBankAccountCoroutine(vm).invoke() }
            }
            3 -> {
                val vm = target as ContinueStepViewModel
                vm.viewModelScope.launch { ContinueCoroutine(vm).invoke() }
            }
            4 -> {
                val vm = target as SkippableStepViewModel
                vm.viewModelScope.launch { SkipCoroutine(vm).invoke() }
            }
            5 -> {
                val vm = target as CancelableStepViewModel
                vm.viewModelScope.launch { CancelCoroutine(vm).invoke() }
            }
            6 -> {
                val vm = target as CompletionViewModel
                vm.viewModelScope.launch { DoneCoroutine(vm).invoke() }
            }
            7 -> {
                val navigator = target as AddressNavigator
                navigator.onDismiss?.invoke(DismissedResult)
            }
            else -> (target as ResettableController).reset(null)
        }
    }
}
