/*
 * Covers the wallet-token payment screen started by PaymentSdkActivity.startSamsungPayment with
 * the token "wallet-token-1". The token is sent at once while a progress bar shows, and gateway
 * errors reach the caller. Failures with no reply show a toast and leave the screen open, and a
 * 3-D Secure reply opens the redirect page. The fixture is held, and each open call starts a new
 * activity from it.
 */
package com.payment.paymentsdk.samsungpay

import android.view.View
import android.webkit.WebView
import app.samsungpay.GenericErrorToast
import app.samsungpay.TransactionResultHandler
import com.payment.paymentsdk.PaymentScreens
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.R
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import replacement.RecordingServer
import com.payment.paymentsdk.d3s.view.RedirectDialog as RedirectPage
import com.payment.paymentsdk.samsungpay.view.SamsungPayFragment as WalletPayScreen

@RunWith(RobolectricTestRunner::class)
class WalletPayScreenTest {
    private val payments = PaymentScreens(held = true)

    @After
    fun stop() = payments.close()

    /**
     * Every screen gets the same token, which the gateway request must carry as samsung_pay_token.
     */
    private fun open(config: PaymentSdkConfigurationDetails = payments.config()) = payments.open { host, callback ->
        PaymentSdkActivity.startSamsungPayment(host, config, "wallet-token-1", callback)
    }

    @Test
    fun theWalletsTokenPaysAtOnceWithProgressMeanwhile() {
        val screen = payments.method(open())
        // Progress is visible before any outcome, since paying starts without any user action.
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.progressBar)!!.visibility)
        payments.await()
        assertEquals("A", (payments.outcomes.single() as PaymentSdkTransactionDetails).paymentResult?.responseStatus)
        assertEquals("wallet-token-1", payments.gateway.received.single().get("samsung_pay_token").asString)

        // Clearing the outcomes lets single() below see only the second run's result.
        payments.outcomes.clear()
        // An unknown server key gives an error with code 1.
        open(payments.config(serverKey = "SRV-unknown"))
        payments.await()
        assertEquals(1, (payments.outcomes.single() as PaymentSdkError).code)
    }

    @Test
    fun failuresWithoutAReplyShowAToastAndTheScreenStays() {
        // The URL of a closed server makes the request fail without any reply.
        System.setProperty("paymentsdk.url.UAE", RecordingServer().apply { close() }.url)
        val activity = open()
        val screen = payments.method(activity) as WalletPayScreen
        // Waits for a toast rather than an outcome, because none is recorded in this case.
        payments.await { ShadowToast.shownToastCount() > 0 }
        assertEquals("Network error: please check your connection and try again.", ShadowToast.getTextOfLatestToast())
        // Invoking GenericErrorToast with true shows the generic message.
        GenericErrorToast(screen)(true)
        assertEquals("Something went wrong: please try again.", ShadowToast.getTextOfLatestToast())
        // Neither toast reports anything to the caller, and the activity is left running.
        assertEquals(emptyList<Any>(), payments.outcomes)
        assertFalse(activity.get().isFinishing)
    }

    @Test
    fun aThreeDSecureReplyOpensItsPage() {
        val screen = payments.method(open()) as WalletPayScreen
        // Hands the handler a reply with a redirect URL directly; idle then lets the "d3s" page be
        // added.
        TransactionResultHandler(screen)(TransactionResponseBody("TST9", "sale", "c-1", null, "AED", "25.0",
            "https://acs.example/challenge", "https://merchant.example/return", null))
        payments.idle()
        val page = screen.childFragmentManager.findFragmentByTag("d3s") as RedirectPage
        assertEquals("https://acs.example/challenge", shadowOf(page.requireView() as WebView).lastLoadedUrl)
        // The page receives the fixture's profile id under the argument "profileId".
        assertEquals("4711", page.requireArguments().getString("profileId"))
    }
}
