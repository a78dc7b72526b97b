package com.payment.paymentsdk.apms

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.Display
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.QuerySdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSDKQueryConfiguration
import com.payment.paymentsdk.integrationmodels.PaymentSdkApms
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackQueryInterface
import gateway.PaymentGateway
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The payment activity with a display of its own, which Robolectric's activity contexts lack. */
class TestPaymentActivity : PaymentSdkActivity() {
    override fun getDisplay(): Display = windowManager.defaultDisplay

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
class ApmsPaymentTest {
    private val gateway = PaymentGateway()
    private val outcomes = mutableListOf<Any>()
    private val callback = object : CallbackPaymentInterface {
        override fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails) { outcomes += paymentSdkTransactionDetails }
        override fun onError(error: PaymentSdkError) { outcomes += error }
        override fun onPaymentCancel() { outcomes += "cancel" }
    }

    @After
    fun stop() {
        gateway.close()
        System.clearProperty("paymentsdk.url.UAE")
    }

    private fun awaitOutcome() {
        val end = System.currentTimeMillis() + 10_000
        while (outcomes.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun apmPaymentIsRecordedByTheGatewayThenFoundByAQuery() {
        System.setProperty("paymentsdk.url.UAE", gateway.baseUrl)
        gateway.addMerchant("4711", "SRV-1", "client-key".padEnd(32, '#'))
        val config = PaymentSdkConfigurationDetails("4711", "SRV-1", "client-key", "AE", amount = 25.0, currencyCode = "AED",
            cartDescription = "Shoes", cartId = "c-1", transactionClass = "ecom", transactionType = "sale",
            alternativePaymentMethods = listOf(PaymentSdkApms.STC_PAY))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PaymentSdkActivity.startAlternativePaymentMethods(host, config, callback)
        val screen = Robolectric.buildActivity(TestPaymentActivity::class.java, shadowOf(host).nextStartedActivity.setClass(host, TestPaymentActivity::class.java)).setup()
        awaitOutcome()
        val paid = outcomes.single() as PaymentSdkTransactionDetails
        assertEquals(listOf("sale", "c-1", "AED", "A"), listOf(paid.transactionType, paid.cartID, paid.cartCurrency, paid.paymentResult?.responseStatus))
        assertEquals("""["stcpay"]""", gateway.received.single().get("payment_methods").toString())
        assert(screen.get().isFinishing)

        val found = mutableListOf<Any>()
        QuerySdkActivity.queryTransaction(host, PaymentSDKQueryConfiguration("SRV-1", "client-key", "ae", paid.transactionReference!!, "4711"),
            object : CallbackQueryInterface {
                override fun onResult(transactionDetails: PaymentSdkTransactionDetails) { found += transactionDetails }
                override fun onError(error: PaymentSdkError) { found += error }
            })
        Robolectric.buildActivity(QuerySdkActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val end = System.currentTimeMillis() + 10_000
        while (found.isEmpty() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        assertEquals(paid, found.single())
    }
}
