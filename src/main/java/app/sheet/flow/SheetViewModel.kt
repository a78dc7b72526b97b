package app.sheet.flow

import app.state.SavedStateHolder
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.presentation.Async
import kotlinx.coroutines.flow.MutableStateFlow
import or.f0_2

/**
 * The error pane's view model: its state, the flow's coordinator (messages), getting the
 * synchronized session (validationUseCase), the saved error (errorArgs), the tracker, the
 * navigation manager and the logger. It loads its payload when made (Loading, then Success or Fail).
 */
class SheetViewModel(
    initialState: SheetState,
    val coordinator: jq.u0_2,
    val validationUseCase: jq.f0_2,
    val errorArgs: SavedStateHolder,
    val eventTracker: fq.w_2,
    val navigationManager: kr.g0_2,
    val logger: np.e_2,
) : f0_2<SheetState>(initialState) {
    val stateHolder = StateHolder(stateFlow)

    /** The pane's actions: close opens the exit route; an error ends the flow with it. */
    val onClose: () -> Unit = ConfirmCloseAction(this)
    val onError: (Throwable) -> Unit = ErrorConsumer { coordinator.messages.tryEmit(ErrorOp(it)) }

    init {
        f0_2.p(this, LoadStateCoroutine(this)::invoke, StateFactory)
    }

    class StateHolder(val state: MutableStateFlow<SheetState>)

    companion object {
        val PANE = Pane.ERROR
    }
}

/** The error pane's state: the payload being loaded. */
class SheetState(val payload: Async<SheetResult>) {
    /** The loaded payload, if any. */
    fun payload(): SheetResult? = payload.value
}

/** The error pane's payload: the error, and what the session allows (see [Validation]). */
class SheetResult(val error: Throwable, val isValid: Boolean, val isEnabled: Boolean) : SheetPayload

/** The payload forms of the error pane's content. */
interface SheetPayload : java.io.Serializable

/** Messages to the flow's coordinator: the error pane is loading; the flow ends with an error. */
object ProgressDataOp

class ErrorOp(val error: Throwable)

/** Handles an error of the pane. */
fun interface ErrorHandler {
    fun handleError(error: Throwable)
}
