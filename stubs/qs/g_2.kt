package qs

import com.stripe.android.networking.PaymentAnalyticsEvent

/**
 * Stand-in for the payments SDK's analytics request factory: a request is the ordered map of
 * form parameters that the executor (up.RequestSink) posts, the event name first. The static c is
 * the request of an API call's event with its defaults (token type and failure detail added).
 */
class g_2 {
    fun a(event: de.f_2, params: Map<*, *>): Map<String, Any?> =
        linkedMapOf<String, Any?>("event" to event.b()).apply { params.forEach { (k, v) -> put(k.toString(), v) } }

    /**
     * Only the event and these two parameters go in, while the Stripe SDK's factory also adds its
     * default parameters.
     */
    fun createRequest(
        event: PaymentAnalyticsEvent,
        productUsageTokens: Set<String> = emptySet(),
        paymentMethodCode: String? = null
    ): Map<String, Any?> = linkedMapOf<String, Any?>("event" to event.name).apply {
        if (productUsageTokens.isNotEmpty()) put("product_usage", productUsageTokens.joinToString(","))
        if (paymentMethodCode != null) put("payment_method_type", paymentMethodCode)
    }

    companion object {
        @JvmStatic
        fun c(
            factory: g_2, event: PaymentAnalyticsEvent, productUsageTokens: Set<String>?, paymentMethodCode: String?,
            tokenType: String?, extra: Any?, failure: Map<String, String>?, mask: Int,
        ): Map<String, Any?> = factory.createRequest(event, productUsageTokens ?: emptySet(), paymentMethodCode).toMutableMap().apply {
            if (tokenType != null) put("token_type", tokenType)
            failure?.let { putAll(it) }
        }
    }
}
