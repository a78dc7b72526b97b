// Stand-in for the payments SDK's intent model (not served): its status codes.
package com.stripe.android.model

interface StripeIntent {
    /**
     * Only three statuses exist here; the payments SDK's StripeIntent.Status also has the
     * requires-payment-method, requires-confirmation, requires-action and requires-capture states.
     */
    enum class Status(val code: String) {
        Canceled("canceled"),
        Processing("processing"),
        Succeeded("succeeded"),
    }
}
