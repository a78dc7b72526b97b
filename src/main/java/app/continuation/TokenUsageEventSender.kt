/*
 * Sends one customer payment-method analytics event, tagged with the captured usage tokens, each
 * time a Result arrives. invoke unwraps the Result and calls onResult. onResult ignores the value
 * and picks the event by id. It then builds the request from the context's factory with the token
 * set and runs it through the executor, cast to RequestSink. The context and the token set are
 * fixed at construction and passed to every request this sender makes.
 */
package app.continuation

import com.stripe.android.networking.PaymentAnalyticsEvent
import kotlin.jvm.internal.Lambda
import rx.value
import up.RequestSink

/**
 * Sends a customer analytics event with the product usage tokens; [id] picks the event.
 */
class TokenUsageEventSender(
    @JvmField val context: AnalyticsContext,
    @JvmField val usageTokens: Set<String>,
    @JvmField val id: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Ids 0 to 2 map to attach, detach and retrieve payment methods. Any other id, including a
     * negative one, sends CustomerRetrieve. An empty usageTokens set is still passed to
     * createRequest, because nothing here checks it.
     */
    fun onResult(value: Any?) {
        val tokens = usageTokens
        when (id) {
            0 -> {
                // Every branch passes the same tokens and only the event differs. For example, id
                // 1 with a set of two tokens creates a CustomerDetachPaymentMethod request that
                // carries those two tokens.
                val request = context.analyticsRequestFactory.createRequest(
                    PaymentAnalyticsEvent.CustomerAttachPaymentMethod,
                    tokens
                )
                (context.analyticsRequestExecutor as RequestSink).execute(request)
            }
            1 -> {
                val request = context.analyticsRequestFactory.createRequest(
                    PaymentAnalyticsEvent.CustomerDetachPaymentMethod,
                    tokens
                )
                (context.analyticsRequestExecutor as RequestSink).execute(request)
            }
            2 -> {
                val request = context.analyticsRequestFactory.createRequest(
                    PaymentAnalyticsEvent.CustomerRetrievePaymentMethods,
                    tokens
                )
                (context.analyticsRequestExecutor as RequestSink).execute(request)
            }
            else -> {
                val request = context.analyticsRequestFactory.createRequest(
                    PaymentAnalyticsEvent.CustomerRetrieve,
                    tokens
                )
                (context.analyticsRequestExecutor as RequestSink).execute(request)
            }
        }
    }

    /**
     * The argument must be a Result, or the cast throws before any event is sent. Every id
     * returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // The four branches are identical, so their order here has no effect. For example, id 2
        // reads the value, sends CustomerRetrievePaymentMethods and returns Unit.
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
            else -> {
                onResult((p1 as Result<*>).value)
                Unit
            }
        }
    }
}
