package app.payments.flow

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.SavedStateHandle
import app.analytics.EventTracker
import app.connections.PaymentResultHandler
import app.payments.analytics.Ignored
import app.payments.bridge.CanceledResult
import app.payments.bridge.CompletedResult
import app.payments.bridge.FailedResult
import app.payments.bridge.PaymentCancelled
import app.payments.bridge.PaymentCompleted
import app.payments.bridge.PaymentFinished
import app.payments.bridge.PaymentResult
import app.payments.confirmation.IntentConfig
import app.payments.interceptor.ConfirmationInterceptor
import app.payments.model.PaymentConfirmParams
import app.payments.model.SetupConfirmParams
import app.payments.state.FlowState
import app.payments.state.LinkState
import app.payments.target.ConfirmTarget
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import payment.PaymentOutcome
import payment.PaymentOutcomeCanceled
import payment.PaymentOutcomeCompleted
import payment.PaymentOutcomeFailed

/**
 * The payment sheet's flow: it runs the confirmation steps and hands each end of the flow to the
 * plugin's result handler ([callback]) as the sheet's outcome.
 */
class FlowHandler(
    val host: Context,
    val interceptor: ConfirmationInterceptor,
    val state: FlowState,
    val config: Provider<IntentConfig>,
    val analytics: EventTracker,
    val callback: PaymentResultHandler,
    /** Where the handler runs the confirmations that the interceptor hands back. */
    val scope: CoroutineScope,
) : ConfirmTarget {
    /** Steps that follow the interceptor's decision; the handler takes them itself. */
    interface Events {
        fun onSetup(message: Any?)
        fun onRetry(message: Any?)
        fun onConfirmPayment(params: PaymentConfirmParams)
        fun onConfirmSetup(params: SetupConfirmParams)
    }

    var events: Events? = object : Events {
        override fun onSetup(message: Any?) = emit(PaymentCompleted(message))

        override fun onRetry(message: Any?) = emit(PaymentCompleted(message))

        override fun onConfirmPayment(params: PaymentConfirmParams) {
            scope.launch { SuspendActions().perform(params, config.get(), this@FlowHandler) }
        }

        override fun onConfirmSetup(params: SetupConfirmParams) {
            scope.launch(block = SuspendActionRunner(SuspendActions(), params, config.get(), this@FlowHandler))
        }
    }

    /** Opens the saved-login wallet; its result comes back through FlowResultCallback(this, 0). */
    var linkLauncher: ActivityResultLauncher<Any>? = null

    fun emit(result: PaymentResult) {
        callback.onPaymentResult(
            when (result) {
                is PaymentCompleted, CompletedResult -> PaymentOutcomeCompleted
                PaymentCancelled, PaymentFinished, CanceledResult -> PaymentOutcomeCanceled
                is FailedResult -> PaymentOutcomeFailed(result.throwable)
            }
        )
    }

    fun launch(state: LinkState, config: Any) {
        linkLauncher?.launch(config)
    }

    fun onExternalPaymentMethodResult(result: PaymentResult) = emit(result)

    override fun onConfirmed(result: PaymentResult) = emit(result)
}

fun SavedStateHandle.put(value: Any?, key: String) = set(key, value)

fun EventTracker.track(event: de.f_2, detail: Ignored) = track(event)

fun PaymentResultHandler.onResult(outcome: PaymentOutcome) = onPaymentResult(outcome)
