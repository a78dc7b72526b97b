/*
 * Turns an incoming result into flow events. Kind 0 expects a LinkResult. Cancelled and Completed
 * map directly to emitted bridge events. Failed relaunches with a new LinkState, or reports an
 * exception when the current config is absent. Any other kind forwards the value as a
 * PaymentResult to the handler's external payment method path.
 */
package app.payments.flow

import app.payments.analytics.Ignored
import app.payments.bridge.PaymentCancelled
import app.payments.bridge.PaymentCompleted
import app.payments.bridge.PaymentResult
import app.payments.confirmation.FlowResult
import app.payments.link.LinkResult
import app.payments.state.AnalyticsEvent
import app.payments.state.BridgeKind
import app.payments.state.LinkState

class FlowResultCallback(
    private val receiver: Any,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(result: Any) {
        // The same class serves two callbacks, and kind fixes which cast applies to result. A
        // mismatched result type throws ClassCastException.
        when (kind) {
            0 -> {
                receiver as FlowHandler
                when (val result = result as LinkResult) {
                    is LinkResult.Cancelled -> receiver.emit(PaymentCancelled)
                    is LinkResult.Completed -> receiver.emit(
                        PaymentCompleted(
                            status = result.value
                        )
                    )
                    is LinkResult.Failed -> {
                        // Only this lookup is guarded. A null current config becomes
                        // IllegalArgumentException and goes to onFailure, which tracks a Failed
                        // event and returns FlowResult.Exception. Exceptions thrown inside
                        // onSuccess, such as from launch, are not caught here.
                        runCatching {
                            // The LinkState is stored on the handler before launch, so the
                            // relaunch sees it.
                            requireNotNull((receiver as FlowHandler).state.current())
                        }.fold(
                            onSuccess = { config ->
                                val state = LinkState(result.value, BridgeKind.Link)
                                receiver.state.linkState = state
                                receiver.launch(state, config)
                            },
                            onFailure = { error ->
                                receiver.analytics.track(
                                    AnalyticsEvent.Failed,
                                    Ignored,
                                )

                                receiver.callback.onResult(
                                    FlowResult.Exception(
                                        exception = error,
                                    )
                                )
                            },
                        )
                    }
                }
            }
            else -> {
                (receiver as FlowHandler)
                    .onExternalPaymentMethodResult(result as PaymentResult)
            }
        }
    }

}
