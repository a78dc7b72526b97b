/*
 * Provides the test fixture for the payment activity: a host activity with a callback that logs
 * outcomes, a local gateway that can hold its replies on a latch, and helpers that start a payment
 * and find the screen it shows. The constructor points the region's gateway URL at the local
 * gateway and registers one merchant, so the configurations from config() match it. A test calls
 * open() with a start function and may inspect method(). It then calls await() to release the
 * gateway and pump the main looper until an outcome arrives, and close() at the end.
 */
package com.payment.paymentsdk

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.Display
import androidx.fragment.app.Fragment
import com.payment.paymentsdk.integrationmodels.PaymentSdkApms
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import gateway.PaymentGateway
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.CountDownLatch

/** The payment activity with a display of its own, which Robolectric's activity contexts lack. */
class TestPaymentActivity : PaymentSdkActivity() {
    override fun getDisplay(): Display = windowManager.defaultDisplay

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so views inflated there use an AppCompat theme.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

/** The gateway replacement; a held one keeps its replies until released. */
class TestGateway(held: Boolean) : PaymentGateway() {
    /**
     * A count of 1 blocks answer() until release(). A count of 0 lets await() return at once, so a
     * gateway that is not held replies straight away.
     */
    val replies = CountDownLatch(if (held) 1 else 0)

    /**
     * Every request waits on the latch before the normal reply is built. Once the latch is
     * released, all requests pass.
     */
    override fun answer(request: Request) = replies.await().let { super.answer(request) }
}

/**
 * A host app paying through the payment activity against a local gateway (merchant 4711 of region
 * UAE), whose replies wait until release() when it is held.
 */
class PaymentScreens(held: Boolean = false) {
    val gateway = TestGateway(held)
    /**
     * Host callbacks append in arrival order: transaction details, errors, or the string "cancel".
     */
    val outcomes = mutableListOf<Any>()
    val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val callback = object : CallbackPaymentInterface {
        override fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails) { outcomes += paymentSdkTransactionDetails }
        override fun onError(error: PaymentSdkError) { outcomes += error }
        override fun onPaymentCancel() { outcomes += "cancel" }
    }

    init {
        // Points the property named for the UAE region at the local gateway. close() clears it
        // again.
        System.setProperty("paymentsdk.url.UAE", gateway.baseUrl)
        // The gateway stores the client key padded with # to 32 characters, while config() passes
        // the short key.
        gateway.addMerchant("4711", "SRV-1", "client-key".padEnd(32, '#'))
    }

    fun config(serverKey: String = "SRV-1", amount: Double = 25.0, apms: List<PaymentSdkApms>? = null) =
        PaymentSdkConfigurationDetails("4711", serverKey, "client-key", "AE", amount = amount, currencyCode = "AED",
            cartDescription = "Shoes", cartId = "c-1", transactionClass = "ecom", transactionType = "sale", alternativePaymentMethods = apms)

    /** Starts the payment as the host app does, and opens the screen that it started. */
    fun open(start: (Activity, CallbackPaymentInterface) -> Unit): ActivityController<TestPaymentActivity> {
        start(host, callback)
        // The host's start call only queues an intent. Its target is redirected to the test
        // subclass so that the display override and theme apply.
        val intent = shadowOf(host).nextStartedActivity.setClass(host, TestPaymentActivity::class.java)
        return Robolectric.buildActivity(TestPaymentActivity::class.java, intent).setup()
    }

    /** The payment method's screen that the host fragment shows. */
    fun method(screen: ActivityController<TestPaymentActivity>): Fragment =
        (screen.get().supportFragmentManager.fragments.single() as PaymentHostFragment).childFragmentManager.fragments.single()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun await(done: () -> Boolean = { outcomes.isNotEmpty() }) {
        release()
        // The reply does not arrive through the looper on its own, so the loop idles the looper
        // every 5 ms until done() holds or ten seconds of wall time pass. The last idle runs
        // anything posted in between.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun release() = gateway.replies.countDown()

    fun close() {
        // Released first so that no request is left blocked on the latch when the gateway shuts
        // down.
        release()
        gateway.close()
        System.clearProperty("paymentsdk.url.UAE")
    }
}
