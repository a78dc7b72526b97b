package app.continuation

import com.stripe.android.networking.PaymentAnalyticsEvent
import up.RequestSink

/**
 * Stand-in for the payments SDK's API repository, as far as this program reaches it: logEvent and
 * the analytics request factory and executor it sends with. Its suspend API calls k … T (re-entered by the K…T frames) belong to the
 * payments API, which this build does not hold: each fails with UnsupportedOperationException.
 * Under R8's names, d is the executor and f the factory; the static a(repository, result) is the
 * failure detail of an API call's result (null when it succeeded).
 */
open class AnalyticsContext(
    @JvmField val analyticsRequestExecutor: up.c_2,
    @JvmField val analyticsRequestFactory: qs.g_2
) {
    val d: up.c_2 get() = analyticsRequestExecutor
    val f: qs.g_2 get() = analyticsRequestFactory

    fun logEvent(event: PaymentAnalyticsEvent) {
        (analyticsRequestExecutor as RequestSink).execute(analyticsRequestFactory.createRequest(event))
    }

    open suspend fun k(a: Any?, b: Any?, c: Any?): Any? = unsupported("k")
    open suspend fun l(a: Any?, b: Any?, c: Any?): Any? = unsupported("l")
    open suspend fun m(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?): Any? = unsupported("m")
    open suspend fun o(a: Any?, b: Any?): Any? = unsupported("o")
    open suspend fun p(a: Any?, b: Any?, c: Any?, flag: Boolean): Any? = unsupported("p")
    open suspend fun Q(a: Any?, b: Any?): Any? = unsupported("Q")
    open suspend fun R(a: Any?, b: Any?, c: Any?): Any? = unsupported("R")
    open suspend fun S(a: Any?, b: Any?, c: Any?): Any? = unsupported("S")
    open suspend fun T(a: Any?, first: Int, second: Int, b: Any?): Any? = unsupported("T")

    companion object {
        fun a(repository: AnalyticsContext, result: Result<Any?>): Map<String, String>? =
            result.exceptionOrNull()?.let { mapOf("error_message" to (it.message ?: it.javaClass.simpleName)) }
    }

    private fun unsupported(call: String): Nothing =
        throw UnsupportedOperationException("payments API call $call is not part of this build")
}
