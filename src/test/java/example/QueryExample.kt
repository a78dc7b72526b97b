/*
 * Runs the transaction query flow end to end under Robolectric, with three parts: a local gateway
 * holding one recorded sale, the query screen started from a merchant activity, and a callback
 * that keeps either the details or the error. The gateway's reply is held on a latch until the
 * screen is built and its progress bar printed. The main looper is then pumped until the callback
 * fires or fifteen seconds pass, and the screen's final state is printed.
 */
package example

import android.app.Activity
import android.os.Looper
import android.view.View
import com.google.gson.JsonParser
import com.payment.paymentsdk.QuerySdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSDKQueryConfiguration
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackQueryInterface
import gateway.PaymentGateway
import java.util.concurrent.CountDownLatch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program's start, as a host app uses it (not a test): a merchant's activity queries one of
 * its transactions. The gateway replacement runs locally and holds the transaction; the setting
 * paymentsdk.url.UAE points the merchant's region at it. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner::class)
class QueryExample {
    class MerchantActivity : Activity()

    @Test
    fun run() {
        // The gateway answers once the merchant has seen the screen load.
        val screenSeen = CountDownLatch(1)
        val replacement = object : PaymentGateway() {
            // Every request waits on the latch and then gets the base gateway's answer, and the
            // latch opens only after the screen is built.
            override fun answer(request: Request) = screenSeen.await().let { super.answer(request) }
        }
        /**
         * use closes the gateway when the block ends, including when it throws.
         */
        replacement.use { gateway ->
            val profileId = "4711"
            val serverKey = "SJN9-DEMO-SERVER-KEY"
            val clientKey = "CKD7-DEMO-CLIENT-KEY-2024-PAYSDK"
            gateway.addMerchant(profileId, serverKey, clientKey)
            val tranRef = gateway.record(profileId, JsonParser.parseString(
                """{"tran_type":"sale","cart_id":"order-1001","cart_description":"Two coffees","cart_currency":"AED",
                   "cart_amount":"42.50","payment_result":{"response_status":"A","response_code":"831000",
                   "response_message":"Authorised","transaction_time":"2026-12-15T10:00:00Z"}}""").asJsonObject)
            System.setProperty("paymentsdk.url.UAE", gateway.baseUrl)
            println("gateway replacement at ${gateway.baseUrl} holds transaction $tranRef")

            var answer: Any? = null
            val merchant = Robolectric.buildActivity(MerchantActivity::class.java).setup().get()
            QuerySdkActivity.queryTransaction(
                merchant,
                PaymentSDKQueryConfiguration(serverKey, clientKey, "AE", tranRef, profileId),
                object : CallbackQueryInterface {
                    override fun onResult(transactionDetails: PaymentSdkTransactionDetails) { answer = transactionDetails }
                    override fun onError(error: PaymentSdkError) { answer = error }
                },
            )
            // Robolectric records the intent that queryTransaction started instead of launching
            // it, so the screen is built from that intent here.
            val screen = Robolectric.buildActivity(QuerySdkActivity::class.java, shadowOf(merchant).nextStartedActivity).setup().get()
            println("screen: ${screen.javaClass.simpleName}, progress bar ${shown(screen.progressBar)}")
            // Until this point the gateway can't reply, so the progress bar printed above shows
            // the screen before any answer.
            screenSeen.countDown()

            val end = System.currentTimeMillis() + 15_000
            // Each pass runs what is queued on the paused main looper, where the callback can
            // land, then sleeps briefly so the gateway thread can work. If 15 s pass without a
            // callback, answer stays null and the message says so.
            while (answer == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // A final idle drains anything posted together with the answer before the screen's
            // state is printed.
            shadowOf(Looper.getMainLooper()).idle()
            println("callback received: ${answer ?: "nothing within 15 s"}")
            println("screen: progress bar ${shown(screen.progressBar)}, closing: ${screen.isFinishing}")
        }
    }

    private fun shown(view: View) = if (view.visibility == View.VISIBLE) "shown" else "hidden"
}
