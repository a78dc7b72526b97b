/*
 * Checks that PaymentFragment's finish methods pass each outcome to the host activity and then end
 * progress. Host implements the result and progress interfaces and appends every call to events in
 * order. A single list assertion therefore proves both what each method reported and the call
 * sequence.
 */
package com.payment.paymentsdk.sharedclasses.base

import android.view.Display
import androidx.fragment.app.FragmentActivity
import com.payment.paymentsdk.PaymentProgressListener
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.ActivityReturnResult
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentFragmentTest {
    class Host : FragmentActivity(), ActivityReturnResult, PaymentProgressListener {
        val events = mutableListOf<Any>()
        override fun returnErrorToTheCaller(sdkError: PaymentSdkError) { events += sdkError }
        override fun returnPaymentFinishedToTheCaller(transactionDetails: PaymentSdkTransactionDetails) { events += transactionDetails }
        override fun returnCancelToTheCaller() { events += "cancel" }
        override fun setPaymentInProgress(isInProgress: Boolean) { events += "inProgress=$isInProgress" }
        override fun getDisplay(): Display = windowManager.defaultDisplay
    }

    @Test
    fun eachFinishHandsItsOutcomeToTheHostAndEndsTheProgress() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = PaymentFragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "pay").commitNow()

        // The numeric code string "12" becomes code 12, with message and trace carried over.
        fragment.finishWithError(ErrorResponseBody("12", "Declined", "PMNT1"))
        // A code that isn't a number, with no message, gives an error whose three fields are all
        // null.
        fragment.finishWithError(ErrorResponseBody("E1", null))
        // Validation errors are reported with code -1 and the given message.
        fragment.finishWithValidationError("Missing amount")
        // The response maps to transaction details with the same reference, type, cart, currency
        // and amount.
        fragment.finishWithResponse(TransactionResponseBody("TST1", "sale", "c-1", "Cart", "AED", "10.0", null, null, null))
        fragment.finishWithCancel()
        // showProgress reports only inProgress=true and no outcome.
        fragment.showProgress()

        // Every finish call is followed by inProgress=false, in call order.
        assertEquals(
            listOf(
                PaymentSdkError(12, "Declined", "PMNT1"), "inProgress=false",
                PaymentSdkError(null, null, null), "inProgress=false",
                PaymentSdkError(-1, "Missing amount", null), "inProgress=false",
                PaymentSdkTransactionDetails("TST1", "sale", "c-1", "Cart", "AED", "10.0", null, null), "inProgress=false",
                "cancel", "inProgress=false",
                "inProgress=true",
            ),
            host.events,
        )
        // The fragment's helper collects device info and keeps the plugin name it is given.
        assertEquals("flutter", fragment.helper.collectDeviceInfo("flutter", "1").pluginName)
    }
}
