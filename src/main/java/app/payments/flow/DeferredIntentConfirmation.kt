/*
 * Runs the confirmation interceptor for a deferred intent and records the result type in saved
 * state. It then routes the result by its variant. Success goes to the setup or retry event for
 * the selected candidate, and Failure hands its params to the matching confirm event. Unsupported
 * emits PaymentCompleted, and Cancelled emits PaymentFinished.
 */
package app.payments.flow

import app.payments.bridge.PaymentCompleted
import app.payments.bridge.PaymentFinished
import app.payments.config.PaymentConfig
import app.payments.confirmation.Cancelled
import app.payments.confirmation.Failure
import app.payments.confirmation.Success
import app.payments.confirmation.Unsupported
import app.payments.interceptor.interceptConfirmation
import app.payments.model.PaymentConfirmParams
import app.payments.model.RetryCandidate
import app.payments.model.SetupCandidate
import app.payments.model.SetupConfirmParams
import app.payments.state.ConfirmationOption
import kotlinx.coroutines.CoroutineScope

class DeferredIntentConfirmation(
    private val config: PaymentConfig,
    private val receiver: FlowHandler,
    private val option: ConfirmationOption,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This throws IllegalArgumentException before the interceptor runs if no candidate is
        // selected.
        val candidate = requireNotNull(config.selection.candidate)
        // The intent params must be present, or the !! throws NullPointerException. The details
        // are mapped only when non-null.
        val result = receiver.interceptor.interceptConfirmation(
            receiver.state.intentState?.params!!,
            option,
            config.settings.details?.let { com.bumptech.glide.d_2.V0(it) },
            receiver.host.applicationContext,
        )

        // The type is saved before any dispatch, so it is recorded whatever branch follows.
        receiver.state.savedState.put(
            result.type(),
            "KEY_DEFERRED_INTENT_CONFIRMATION_TYPE",
        )
        when (result) {
            is Success -> {
                val msg = result.value
                // Events are nullable, so nothing happens when no listener is set. Candidate types
                // other than these two are ignored.
                when (candidate) {
                    is SetupCandidate -> {
                        receiver.events?.onSetup(msg)
                    }
                    is RetryCandidate -> {
                        receiver.events?.onRetry(msg)
                    }
                }
            }
            is Failure -> {
                // Only payment and setup params are forwarded; any other params type does nothing.
                when (val params = result.params) {
                    is PaymentConfirmParams -> {
                        receiver.events?.onConfirmPayment(params)
                    }
                    is SetupConfirmParams -> {
                        receiver.events?.onConfirmSetup(params)
                    }
                }
            }
            is Unsupported -> {
                receiver.emit(
                    PaymentCompleted(
                        status = result.reason
                    )
                )
            }
            is Cancelled -> {
                receiver.emit(PaymentFinished)
            }
        }
    }

}
