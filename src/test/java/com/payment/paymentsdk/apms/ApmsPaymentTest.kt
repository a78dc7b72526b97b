/*
 * Drives the alternative-payment-method flow end to end against the gateway behind PaymentScreens,
 * and checks the request body that TransactionRequestBuilder produces. Each flow test opens the
 * screen through PaymentSdkActivity.startAlternativePaymentMethods, waits for the outcomes
 * PaymentScreens records from the caller callback, and checks both the outcome and the JSON the
 * gateway received. A successful sale's reference is then passed to
 * QuerySdkActivity.queryTransaction, and the query must return equal PaymentSdkTransactionDetails.
 * The shared fixture is closed after every test; the error test builds a second, held fixture and
 * closes that one itself.
 */
package com.payment.paymentsdk.apms

import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.payment.paymentsdk.PaymentScreens
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.QuerySdkActivity
import com.payment.paymentsdk.R
import com.payment.paymentsdk.apms.model.TransactionRequestBuilder
import com.payment.paymentsdk.integrationmodels.PaymentSDKQueryConfiguration
import com.payment.paymentsdk.integrationmodels.PaymentSdkApms
import com.payment.paymentsdk.integrationmodels.PaymentSdkCardApproval
import com.payment.paymentsdk.integrationmodels.PaymentSdkCardDiscount
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.base.BaseBillingShippingDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackQueryInterface
import com.payment.paymentsdk.sharedclasses.model.request.PtDeviceInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApmsPaymentTest {
    /**
     * Shared fixture: supplies configs, hosts the screens, records caller outcomes and exposes the
     * requests the gateway received. stop closes it after each test.
     */
    private val payments = PaymentScreens()

    @After
    fun stop() = payments.close()

    /**
     * Opens the APM screen through whichever fixture is passed, so a test can run a second,
     * separately configured one. The returned value is used as an activity controller
     * (screen.get()).
     */
    private fun apms(config: PaymentSdkConfigurationDetails, payments: PaymentScreens = this.payments) = payments.open { host, callback ->
        PaymentSdkActivity.startAlternativePaymentMethods(host, config, callback)
    }

    /**
     * Copies the positional base fields plus transactionClass and transactionType by name, so any
     * other setting the base config held is dropped. The method list STC_PAY then KNET_DEBIT fixes
     * the order seen in the request's payment_methods.
     */
    private fun PaymentSdkConfigurationDetails.withApms() = PaymentSdkConfigurationDetails(profileId, serverKey, clientKey,
        merchantCountryCode, amount, currencyCode, cartDescription, cartId, transactionClass = transactionClass,
        transactionType = transactionType, alternativePaymentMethods = listOf(PaymentSdkApms.STC_PAY, PaymentSdkApms.KNET_DEBIT))

    @Test
    fun apmPaymentIsRecordedByTheGatewayThenFoundByAQuery() {
        val screen = apms(payments.config().withApms())
        // await with no predicate must return once an outcome has arrived. outcomes.single() then
        // fails if zero or several were recorded.
        payments.await()

        val paid = payments.outcomes.single() as PaymentSdkTransactionDetails
        assertEquals(listOf("sale", "c-1", "AED", "A"), listOf(paid.transactionType, paid.cartID, paid.cartCurrency, paid.paymentResult?.responseStatus))
        // Each enum value is serialized to its gateway name in list order, giving
        // ["stcpay","knetdebit"].
        assertEquals("""["stcpay","knetdebit"]""", payments.gateway.received.single().get("payment_methods").toString())
        // A finished payment also finishes the hosting activity.
        assertTrue(screen.get().isFinishing)

        val found = mutableListOf<Any>()
        // The paid transaction's reference must be non-null here. "4711" matches the profile id
        // that the full-config test below sends.
        QuerySdkActivity.queryTransaction(payments.host, PaymentSDKQueryConfiguration("SRV-1", "client-key", "ae", paid.transactionReference!!, "4711"),
            object : CallbackQueryInterface {
                override fun onResult(transactionDetails: PaymentSdkTransactionDetails) { found += transactionDetails }
                override fun onError(error: PaymentSdkError) { found += error }
            })
        // queryTransaction only starts an intent from the host, so the test takes that intent and
        // builds the activity itself to make the query run.
        Robolectric.buildActivity(QuerySdkActivity::class.java, shadowOf(payments.host).nextStartedActivity).setup()
        // Waits until the callback has added either a result or an error to found.
        payments.await { found.isNotEmpty() }
        // Data-class equality: the queried details must match the paid ones field by field.
        assertEquals(paid, found.single())
    }

    @Test
    fun theGatewaysErrorAndTheCancelButtonEndThePaymentForTheCaller() {
        // An unknown server key makes the gateway answer with an error, which reaches the caller
        // as code 1.
        apms(payments.config(serverKey = "SRV-unknown").withApms())
        payments.await()
        val error = payments.outcomes.removeAt(0) as PaymentSdkError
        assertEquals(1, error.code)

        // The second run uses a held fixture, and the progress bar must still be visible when
        // checked. So the cancel below acts on a payment that is still in progress.
        val held = PaymentScreens(held = true)
        val screen = apms(held.config().withApms(), held)
        // method(screen) gives the fragment hosted by the opened activity, whose view holds the
        // progress bar and cancel button.
        val view = held.method(screen).requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.progressBar)!!.visibility)
        view.findViewById<View>(R.id.cancel_button)!!.performClick()
        held.await()
        // Cancel reaches the caller as the "cancel" marker, not as an error, and it also finishes
        // the activity.
        assertEquals(listOf("cancel"), held.outcomes)
        assertTrue(screen.get().isFinishing)
        held.close()
    }

    @Test
    fun theRequestCarriesTheConfigurationTheDeviceAndTheMethods() {
        // The same details serve as billing and shipping, so both JSON blocks below are equal
        // except that only customer_details carries an ip.
        val billing = BaseBillingShippingDetails("Ann Lee", "ann@example.com", "+971500000000", "1 Main St", "Dubai", "DU", "AE", "00000")
        val config = PaymentSdkConfigurationDetails("4711", "SRV-1", "client-key", "AE", 25.5, "AED", "Shoes", "c-1",
            PaymentSdkLanguageCode.AR, billing, billing, "ecom", "sale", "https://merchant.example/cb",
            listOf(PaymentSdkCardDiscount(listOf("4111", "5200"), 10.0, "Ten off", true)),
            PaymentSdkCardApproval("https://merchant.example/bin", 6, false), listOf(PaymentSdkApms.VALU))
        // Only the first three device slots are set. The nulls are left out of the JSON, as the
        // expected device_info shows.
        val device = PtDeviceInfo("d", "p", "android", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

        val body = TransactionRequestBuilder(config).setDeviceInfo(device).setApmNames(config.alternativePaymentMethods).build()

        // Round-trips through Gson and JsonParser so the comparison is between JSON trees, where
        // key order and whitespace don't matter.
        val json = JsonParser.parseString(Gson().toJson(body)).asJsonObject
        // Worked mapping: language AR becomes locale "ar", and the discount's card list
        // ["4111","5200"] becomes the string "4111,5200". The true flag becomes discount_type
        // "percentage", and customer_details gains an ip that the billing details never supplied.
        assertEquals(
            JsonParser.parseString("""{"payment_methods":["valu"],"cart_amount":25.5,"cart_currency":"AED","cart_description":"Shoes",
                "cart_id":"c-1","locale":"ar","profile_id":"4711","tran_class":"ecom","tran_type":"sale","callback":"https://merchant.example/cb",
                "customer_details":{"name":"Ann Lee","email":"ann@example.com","phone":"+971500000000","street1":"1 Main St","city":"Dubai",
                    "state":"DU","country":"AE","zip":"00000","ip":"255.255.255.255"},
                "shipping_details":{"name":"Ann Lee","email":"ann@example.com","phone":"+971500000000","street1":"1 Main St","city":"Dubai",
                    "state":"DU","country":"AE","zip":"00000"},
                "device_info":{"device_id":"d","package_name":"p","platform":"android"},
                "card_discounts":[{"discount_cards":"4111,5200","discount_value":10.0,"discount_title":"Ten off","discount_type":"percentage"}],
                "card_approval":{"validation_url":"https://merchant.example/bin","bin_length":6,"block_if_no_response":false}}"""),
            json,
        )
        // A null method list leaves paymentMethods null, so Gson omits the key rather than sending
        // an empty array.
        assertEquals(null, TransactionRequestBuilder(config).setApmNames(null).build().paymentMethods)
    }
}
