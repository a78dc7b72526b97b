/*
 * Checks the query activity, which looks up one transaction at the gateway of the configured
 * region and hands the result or error to a static callback. query() points that region's URL
 * property at a local gateway, starts the query from a host activity as an app would, and builds
 * the activity from the intent it sent. Because the gateway waits on a latch, a test can look at
 * the loading screen before awaitCallback() releases the reply and pumps the main looper until the
 * callback fires. stop() releases the latch, closes the gateway and clears every region property a
 * test may have set.
 */
package com.payment.paymentsdk

import android.app.Activity
import android.os.Looper
import android.view.View
import com.google.gson.JsonParser
import com.payment.paymentsdk.integrationmodels.PaymentSDKQueryConfiguration
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackQueryInterface
import gateway.PaymentGateway
import java.util.concurrent.CountDownLatch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class QuerySdkActivityTest {
    /** Replies wait until the test has looked at the loading screen. */
    private val replies = CountDownLatch(1)
    private val gateway = object : PaymentGateway() {
        override fun answer(request: Request) = replies.await().let { super.answer(request) }
    }
    private val received = mutableListOf<Any>()
    private val callback = object : CallbackQueryInterface {
        override fun onResult(transactionDetails: PaymentSdkTransactionDetails) { received += transactionDetails }
        override fun onError(error: PaymentSdkError) { received += error }
    }

    @After
    fun stop() {
        // Counted down first so that no request is left blocked when the gateway closes.
        replies.countDown()
        gateway.close()
        listOf("UAE", "GLOBAL", "JORDAN", "IRAQ").forEach { System.clearProperty("paymentsdk.url.$it") }
    }

    private fun query(region: String, config: PaymentSDKQueryConfiguration, withCallback: Boolean = true): ActivityController<QuerySdkActivity> {
        System.setProperty("paymentsdk.url.$region", gateway.baseUrl)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        QuerySdkActivity.queryTransaction(host, config, callback)
        // Cleared after queryTransaction has stored it, so the activity starts with no callback.
        if (!withCallback) QuerySdkActivity.mCallback = null
        return Robolectric.buildActivity(QuerySdkActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    /**
     * Releases the reply, then idles the main looper every 5 ms until something is received or ten
     * seconds of wall time pass.
     */
    private fun awaitCallback() {
        replies.countDown()
        val end = System.currentTimeMillis() + 10_000
        while (received.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun queriedTransactionReachesTheCallbackWhileTheScreenShowsProgressThenCloses() {
        // The stored key is 9 + 23 = 32 characters long, while the configuration passes only the
        // 9-character short key.
        gateway.addMerchant("4711", "SRV-1", "short-key" + "#".repeat(23))
        // Stores a transaction and returns the reference the gateway gave it, which the query then
        // asks for.
        val tranRef = gateway.record("4711", JsonParser.parseString("""{"tran_type":"sale","cart_id":"c-9","cart_amount":"25.00","payment_result":{"response_status":"A"}}""").asJsonObject)

        val screen = query("UAE", PaymentSDKQueryConfiguration("SRV-1", "short-key", "ae", tranRef, "4711"))
        // The reply is still held, so the progress bar is showing.
        assertEquals(View.VISIBLE, screen.get().progressBar.visibility)
        awaitCallback()

        val details = received.single() as PaymentSdkTransactionDetails
        // The fields come back from the stored JSON: the reference, type, cart id, the amount as
        // the string 25.00, and the status.
        assertEquals(listOf(tranRef, "sale", "c-9", "25.00", "A"),
            listOf(details.transactionReference, details.transactionType, details.cartID, details.cartAmount, details.paymentResult?.responseStatus))
        // After the result, the progress bar is hidden and the activity finishes.
        assertEquals(View.GONE, screen.get().progressBar.visibility)
        assertTrue(screen.get().isFinishing)
    }

    @Test
    fun unknownReferenceOfAnUnlistedCountryGetsTheGatewayErrorWithTheKeyCutTo32() {
        // The key is 40 characters long, and the merchant is stored with its first 32, so the
        // query only matches if the key is cut to 32.
        val longKey = "0123456789abcdefghijklmnopqrstuvwxyz0123"
        gateway.addMerchant("4711", "SRV-1", longKey.take(32))

        // xx is not a listed country code, and GLOBAL is the only URL set, so the reply must come
        // from the GLOBAL gateway.
        query("GLOBAL", PaymentSDKQueryConfiguration("SRV-1", longKey, "xx", "TST404", "4711"))
        awaitCallback()

        val error = received.single() as PaymentSdkError
        // The gateway's not-found error reaches the callback with its own code and message.
        assertEquals(6, error.code)
        assertEquals("Transaction not found: TST404", error.message)
    }

    @Test
    fun lowercaseIraqUnderATurkishLocaleStillQueriesTheIraqGateway() {
        val locale = java.util.Locale.getDefault()
        // Under a Turkish locale, uppercasing iq by the default locale gives a dotted capital I,
        // so only a locale-independent conversion reaches IRAQ.
        java.util.Locale.setDefault(java.util.Locale.forLanguageTag("tr-TR"))
        try {
            gateway.addMerchant("4711", "SRV-1", "k".repeat(32))
            query("IRAQ", PaymentSDKQueryConfiguration("SRV-1", "k".repeat(32), "iq", "TST404", "4711"))
            awaitCallback()
        } finally {
            java.util.Locale.setDefault(locale)
        }
        // IRAQ is the only URL set, so this reply must have come from the Iraq gateway.
        assertEquals("Transaction not found: TST404", (received.single() as PaymentSdkError).message)
    }

    @Test
    fun withoutCallbackTheValidationDialogShows() {
        gateway.addMerchant("4711", "SRV-1", "k".repeat(32))
        // JO with no callback: validation stops the query and shows the reason in an alert.
        query("JORDAN", PaymentSDKQueryConfiguration("SRV-1", "k".repeat(32), "JO", "TST1", "4711"), withCallback = false)
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("The payment callback is missing.", dialog.message)
    }
}
