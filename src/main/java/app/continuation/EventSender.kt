/*
 * Turns a finished request's result into one analytics event. invoke unwraps the Result and passes
 * its value to onResult, which never reads that value and picks the event from id alone. Ids 0 to
 * 2 hand the event to the context's logEvent. Any other id builds the request from the context's
 * request factory and executes it through the executor, which must be a RequestSink. Both context
 * and id are fixed when the sender is built.
 */
package app.continuation

import com.stripe.android.networking.PaymentAnalyticsEvent
import kotlin.jvm.internal.Lambda
import rx.value
import up.RequestSink

/**
 * Sends an analytics event once a request completes; [id] picks the event.
 */
class EventSender(
    @JvmField val context: AnalyticsContext,
    @JvmField val id: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The value parameter is never read, so only id decides the event. Any id outside 0 to 5,
     * including a negative one, falls to the else branch and sends Auth3ds2Start, so a new id
     * needs its own branch placed before else.
     */
    fun onResult(value: Any?) {
        when (id) {
            // Ids 0 to 2 delegate to logEvent on the context instead of building and executing a
            // request here.
            0 -> context.logEvent(PaymentAnalyticsEvent.PaymentIntentCancelSource)
            1 -> context.logEvent(PaymentAnalyticsEvent.SetupIntentCancelSource)
            2 -> context.logEvent(PaymentAnalyticsEvent.FpxBankStatusesRetrieve)
            3 -> {
                // The executor is cast to RequestSink on every call, after the request has been
                // created. An executor of another type therefore throws ClassCastException here,
                // and the request is never executed.
                val request = context.analyticsRequestFactory.createRequest(PaymentAnalyticsEvent.PaymentIntentRefresh)
                (context.analyticsRequestExecutor as RequestSink).execute(request)
            }
            4 -> {
                val request = context.analyticsRequestFactory.createRequest(PaymentAnalyticsEvent.PaymentIntentRetrieve)
                (context.analyticsRequestExecutor as RequestSink).execute(request)
            }
            5 -> {
                val request = context.analyticsRequestFactory.createRequest(PaymentAnalyticsEvent.SetupIntentRetrieve)
                (context.analyticsRequestExecutor as RequestSink).execute(request)
            }
            else -> {
                val request = context.analyticsRequestFactory.createRequest(PaymentAnalyticsEvent.Auth3ds2Start)
                (context.analyticsRequestExecutor as RequestSink).execute(request)
            }
        }
    }

    /**
     * All ids share one path: cast to Result, which throws on any other type, then onResult,
     * then return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // Every branch runs the same body, so the id only matters inside onResult. For example, id
        // 4 reads the value, onResult sends PaymentIntentRetrieve, and then Unit is returned.
        return when (id) {
            0 -> {
                onResult((p1 as Result<*>).value)
                Unit
            }
            1 -> {
                onResult((p1 as Result<*>).value)
                Unit
            }
            2 -> {
                onResult((p1 as Result<*>).value)
                Unit
            }
            3 -> {
                onResult((p1 as Result<*>).value)
                Unit
            }
            4 -> {
                onResult((p1 as Result<*>).value)
                Unit
            }
            5 -> {
                onResult((p1 as Result<*>).value)
                Unit
            }
            else -> {
                onResult((p1 as Result<*>).value)
                Unit
            }
        }
    }
}
