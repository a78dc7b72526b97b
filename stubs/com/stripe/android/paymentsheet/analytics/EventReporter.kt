// Stand-in for the payment sheet's event reporter (not served): its modes, named by their code.
package com.stripe.android.paymentsheet.analytics

interface EventReporter {
    enum class Mode(private val code: String) {
        Complete("complete"),
        Custom("custom"),
        ;

        override fun toString() = code
    }
}
