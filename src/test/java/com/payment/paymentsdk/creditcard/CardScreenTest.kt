/*
 * Exercises the card-payment screen opened by PaymentSdkActivity.startCardPayment: card and
 * shipping validation, the request sent to the gateway, country pickers, the 3-D Secure page,
 * network failure, cancel and the merchant logo. The fixture is held, and the billing and shipping
 * objects are placed into the config, so tests can read what the screen writes into them. Small
 * extensions reach into the fragment's views: field picks an EditText by ShippingField ordinal,
 * form returns the CardForm, type fills number, expiry and CVV, and fillShipping writes values in
 * ShippingField order.
 */
package com.payment.paymentsdk.creditcard

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import cardform.TransactionResponseHandler
import com.google.gson.JsonParser
import com.payment.paymentsdk.PaymentScreens
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.R
import com.payment.paymentsdk.creditcard.view.cardform.view.CardForm
import com.payment.paymentsdk.creditcard.view.customs.ExpandableShippingInfo
import com.payment.paymentsdk.creditcard.view.customs.ShippingField
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.base.BaseBillingShippingDetails
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import java.io.ByteArrayOutputStream
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import replacement.RecordingServer
import com.payment.paymentsdk.creditcard.view.CreditCardFragment as CardScreen
import com.payment.paymentsdk.d3s.view.RedirectDialog as RedirectPage

@RunWith(RobolectricTestRunner::class)
class CardScreenTest {
    private val payments = PaymentScreens(held = true)
    /**
     * The config holds these same instances, so after the screen copies its shipping and billing
     * inputs into them, tests can read the copied values here.
     */
    private val shipping = BaseBillingShippingDetails()
    private val billing = BaseBillingShippingDetails()

    @After
    fun stop() = payments.close()

    /**
     * Rebuilds the fixture config with the shared addresses, transaction type "sale" and an
     * optional logo URL, keeping the fixture's amount, currency and cart.
     */
    private fun config(logoUrl: String? = null) = with(payments.config()) {
        PaymentSdkConfigurationDetails(profileId, serverKey, clientKey, merchantCountryCode, amount, currencyCode, cartDescription,
            cartId, billingDetails = billing, shippingDetails = shipping, transactionType = "sale", logoUrl = logoUrl)
    }

    /**
     * The cast fails the test if the card flow hosts any other fragment type.
     */
    private fun open(config: PaymentSdkConfigurationDetails = config()) = payments.method(payments.open { host, callback ->
        PaymentSdkActivity.startCardPayment(host, config, callback)
    }) as CardScreen

    /**
     * Relies on the ExpandableShippingInfo fields container holding one EditText per
     * ShippingField, in enum order.
     */
    private fun CardScreen.field(id: Int, field: ShippingField) =
        (requireView().findViewById<ExpandableShippingInfo>(id)!!.fields.getChildAt(field.ordinal) as EditText)

    private fun CardScreen.form() = requireView().findViewById<CardForm>(R.id.card_form)!!

    private fun CardScreen.type(number: String, expiry: String, cvv: String) = with(form()) {
        numberField.setText(number)
        expiryField.setText(expiry)
        cvvField.setText(cvv)
    }

    /**
     * values needs one entry per ShippingField, indexed by ordinal: country, city, name, email,
     * phone, address, state, zip, the order the error messages below list.
     */
    private fun CardScreen.fillShipping(vararg values: String) =
        ShippingField.values().forEach { field(R.id.shipping_info, it).setText(values[it.ordinal]) }

    @Test
    fun payingByCardSendsTheTypedCardWhileTheButtonWaitsThenFinishes() {
        val card = open()
        val pay = card.requireView().findViewById<Button>(R.id.pt2_pay_button_id)!!
        // The label is built from the fixture amount 25.0 and the currency's display name.
        assertEquals("Pay 25.0 UAE Dirham", pay.text)
        // A two-digit CVV fails validation, so the click only sets an error on the number field
        // and sends nothing.
        card.type("4111 1111 1111 1111", "12/30", "12")
        pay.performClick()
        assertEquals("Please check the card number, expiry and CVV.", card.form().numberField.error)
        assertTrue(payments.gateway.received.isEmpty())
        card.type("4111 1111 1111 1111", "12/30", "123")
        // The country is typed as a name, "Jordan", and is sent as the code "JO" in
        // shipping_details.
        card.fillShipping("Jordan", "Amman", "Ann Lee", "ann@example.com", "+962 790000000", "1 Main St", "Amman", "11110")
        // The Done action on the CVV field submits the form just as the pay button does.
        card.form().cvvField.onEditorAction(EditorInfo.IME_ACTION_DONE)

        // While the request runs, the progress bar shows and the pay button is disabled, so a
        // second submit can't start.
        assertEquals(View.VISIBLE, card.requireView().findViewById<View>(R.id.cc_progress_bar)!!.visibility)
        assertFalse(pay.isEnabled)
        payments.await()
        assertEquals("A", (payments.outcomes.single() as PaymentSdkTransactionDetails).paymentResult?.responseStatus)
        val sent = payments.gateway.received.single()
        // Spaces are stripped from the number, and "12/30" is split into month 12 and year 2030.
        assertEquals(JsonParser.parseString("""{"pan":"4111111111111111","expiry_month":12,"expiry_year":2030,"cvv":"123"}"""), sent.get("card_details"))
        assertEquals(JsonParser.parseString("""{"name":"Ann Lee","email":"ann@example.com","phone":"+962 790000000","street1":"1 Main St",
            "city":"Amman","state":"Amman","country":"JO","zip":"11110"}"""), sent.get("shipping_details"))
    }

    @Test
    fun eachShippingFieldShowsWhetherItIsEmptyOrInvalid() {
        val card = open()
        card.type("4111111111111111", "01/31", "999")
        val pay = card.requireView().findViewById<Button>(R.id.pt2_pay_button_id)!!
        pay.performClick()
        // A lambda so the errors are read again after each click.
        val errors = { ShippingField.values().map { card.field(R.id.shipping_info, it).error?.toString() } }
        // With every shipping field empty, each one reports its "Please enter" message.
        assertEquals(listOf("country", "city", "full name", "email", "phone number", "address", "state", "zip code")
            .map { "Please enter the shipping $it." }, errors())

        // Each value fails its own field's check, so the messages switch to "is not valid".
        card.fillShipping("Atlantis", "Amman 9", "Ann 7", "ann-at-example", "12", "x", "S7", "!")
        pay.performClick()
        assertEquals(listOf("country", "city", "full name", "email", "phone number", "address", "state", "zip code")
            .map { "The shipping $it is not valid." }, errors())
        // The invalid values are still copied into the shared shipping object, although nothing
        // reaches the gateway.
        assertEquals(listOf("Atlantis", "Amman 9", "Ann 7"), listOf(shipping.countryCode, shipping.city, shipping.name))
        assertTrue(payments.gateway.received.isEmpty())

        val info = card.requireView().findViewById<ExpandableShippingInfo>(R.id.shipping_info)!!
        // The header toggles the fields' visibility: the first click hides them, the second shows
        // them again.
        info.header.performClick()
        assertEquals(View.GONE, info.fields.visibility)
        info.header.performClick()
        assertEquals(View.VISIBLE, info.fields.visibility)
    }

    @Test
    fun aPickedCountryFillsTheBillingOrTheShippingAddress() {
        val card = open()
        for ((id, address) in listOf(R.id.billing_info to billing, R.id.shipping_info to shipping)) {
            // Clicking the country field opens an AlertDialog listing country names. idle lets the
            // dialog appear before it is read.
            card.field(id, ShippingField.COUNTRY).performClick()
            payments.idle()
            val picker = ShadowAlertDialog.getLatestAlertDialog()
            val names = (0 until picker.listView.adapter.count).map { picker.listView.adapter.getItem(it) }
            // The pick is made by displayed name. The field then shows that name while the
            // matching address stores the code "AE".
            shadowOf(picker).clickOnItem(names.indexOf("United Arab Emirates"))
            payments.idle()
            assertEquals("United Arab Emirates", card.field(id, ShippingField.COUNTRY).text.toString())
            assertEquals("AE", address.countryCode)
        }
    }

    @Test
    fun aThreeDSecureReplyOpensItsPageWhoseReturnQueriesAndEndsThePayment() {
        // Records a finished sale in the gateway under profile 4711 and returns its reference, so
        // the query made on return finds it.
        val tranRef = payments.gateway.record("4711", JsonParser.parseString("""{"tran_type":"sale","payment_result":{"response_status":"A"}}""").asJsonObject)
        val card = open()
        // Feeds the handler a reply carrying a redirect URL and a return URL directly, without a
        // network round trip. idle then lets the page be added.
        TransactionResponseHandler(card)(TransactionResponseBody(tranRef, "sale", "c-1", null, "AED", "25.0",
            "https://acs.example/challenge", "https://merchant.example/return", null))
        payments.idle()

        // The redirect page sits in the card fragment's child fragment manager under the tag
        // "d3s".
        val page = card.childFragmentManager.findFragmentByTag("d3s") as RedirectPage
        val web = page.requireView() as WebView
        assertEquals("https://acs.example/challenge", shadowOf(web).lastLoadedUrl)
        // Other URLs keep loading inside the WebView, so the client returns false. The return URL
        // with a query string is intercepted (true) and leads to a query whose result ends the
        // payment.
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://acs.example/step2"))
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://merchant.example/return?ok=1"))
        payments.await()
        assertEquals(tranRef, (payments.outcomes.single() as PaymentSdkTransactionDetails).transactionReference)
    }

    @Test
    fun aNetworkFailureOrTheCancelButtonEndsThePayment() {
        // The URL of a server closed right after starting has nothing listening on it, so the UAE
        // gateway request fails at connection level.
        System.setProperty("paymentsdk.url.UAE", RecordingServer().apply { close() }.url)
        val card = open()
        card.type("4111111111111111", "01/31", "999")
        card.fillShipping("AE", "Dubai", "Ann Lee", "ann@example.com", "+971500000000", "1 Main St", "Dubai", "00000")
        card.requireView().findViewById<Button>(R.id.pt2_pay_button_id)!!.performClick()
        payments.await()
        // A network failure reaches the caller as code -1 with a fixed message and no trace.
        assertEquals(PaymentSdkError(-1, "Network error: please check your connection and try again.", null), payments.outcomes.removeAt(0))

        // Cancel records "cancel" at once, with no await needed.
        open().requireView().findViewById<View>(R.id.cancel_button)!!.performClick()
        assertEquals(listOf("cancel"), payments.outcomes)
    }

    @Test
    fun theMerchantsLogoShowsAndAMissingOneIsLeftOut() {
        // A 3x2 PNG encoded in memory. The width of 3 checked later proves the shown bitmap is
        // this image.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val server = MockWebServer().apply { enqueue(MockResponse().setBody(Buffer().write(png.toByteArray()))) }
        // The first config points the logo at the mock server; the second has no logo URL.
        val logos = listOf(config(server.url("/logo.png").toString()), config()).map { config ->
            val container = open(config).requireView().findViewById<FrameLayout>(R.id.logo_container)!!
            // Waits until the container holds its single ImageView, whether loaded or hidden.
            payments.await { container.childCount == 1 }
            container.getChildAt(0) as ImageView
        }
        assertEquals(3, (logos[0].drawable as BitmapDrawable).bitmap.width)
        // Without a URL the ImageView is still added, but it is GONE.
        assertEquals(View.GONE, logos[1].visibility)
        server.shutdown()
    }
}
