/*
 * Checks the payment activity from the host app's side through PaymentScreens. It covers which
 * method screen each start call shows, how an invalid configuration is reported, the cancel after
 * a payment is left open, and that back is ignored while a request waits at the gateway. Every
 * start goes through open(), which starts the payment from a host activity and builds the payment
 * activity from the intent it sent; outcomes then collects whatever reaches the host callback. The
 * shared fixture's gateway is held, and stop() closes it after each test.
 */
package com.payment.paymentsdk

import android.app.Activity
import android.content.DialogInterface
import android.widget.Button
import android.os.Looper
import com.payment.paymentsdk.apms.view.ApmsFragment
import com.payment.paymentsdk.creditcard.view.cardform.view.CardForm
import com.payment.paymentsdk.integrationmodels.PaymentSdkApms
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import com.payment.paymentsdk.creditcard.view.CreditCardFragment as CardScreen
import com.payment.paymentsdk.samsungpay.view.SamsungPayFragment as WalletPayScreen
import com.payment.paymentsdk.tokenizationpayment.view.TokenizationFragment as TokenizationScreen

@RunWith(RobolectricTestRunner::class)
class PaymentHostTest {
    private val payments = PaymentScreens(held = true)

    @After
    fun stop() = payments.close()

    /**
     * Builds the same configuration plus a saved-card token, which makes the card start show the
     * tokenization screen instead of the card form.
     */
    private fun PaymentSdkConfigurationDetails.withToken() = PaymentSdkConfigurationDetails(profileId, serverKey, clientKey,
        merchantCountryCode, amount, currencyCode, cartDescription, cartId, token = "saved-card-1")

    @Test
    fun theHostShowsTheMethodThatTheStartEnables() {
        val config = payments.config()
        // Each start call opens its own payment screen and is mapped to the class of the method
        // screen it shows, in the order of the expected list.
        val shown = listOf<(android.app.Activity, com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface) -> Unit>(
            { host, callback -> PaymentSdkActivity.startAlternativePaymentMethods(host, config, callback) },
            { host, callback -> PaymentSdkActivity.startSamsungPayment(host, config, "wallet-token", callback) },
            { host, callback -> PaymentSdkActivity.startCardPayment(host, config.withToken(), callback) },
            { host, callback -> PaymentSdkActivity.startCardPayment(host, config, callback) },
        ).map { start -> payments.method(payments.open(start))::class }
        assertEquals(listOf(ApmsFragment::class, WalletPayScreen::class, TokenizationScreen::class, CardScreen::class), shown)
    }

    @Test
    fun anInvalidConfigurationShowsWhyThenReachesTheHostAndAPaymentLeftOpenIsCancelled() {
        val invalid = payments.open { host, callback -> PaymentSdkActivity.startCardPayment(host, payments.config(amount = 0.0), callback) }
        // Validation fails before any method screen is added, and the reason is shown in an alert.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("The amount must be more than zero.", shadowOf(dialog).message)
        assertTrue(invalid.get().supportFragmentManager.fragments.single().childFragmentManager.fragments.isEmpty())
        // Nothing reaches the host while the alert is still open.
        assertEquals(emptyList<Any>(), payments.outcomes)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(invalid.get().isFinishing)
        // Driving the activity through to destroy completes the close that the alert started. The
        // host then holds one error, with code -1 and the alert's text.
        invalid.pause().stop().destroy()
        assertEquals(listOf(-1 to "The amount must be more than zero."), payments.outcomes.map { (it as PaymentSdkError).code to it.message })
        // Cleared so the second half of the test starts from an empty list.
        payments.outcomes.clear()

        val screen = payments.open { host, callback -> PaymentSdkActivity.startCardPayment(host, payments.config(), callback) }
        // Fourteen minutes of looper time without any input do not yet cancel the payment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14))
        assertEquals(emptyList<Any>(), payments.outcomes)
        // One more minute, fifteen in all, cancels the open payment and closes its screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals(listOf("cancel"), payments.outcomes)
        assertTrue(screen.get().isFinishing)
    }

    @Test
    fun backIsIgnoredWhileThePaymentIsAtTheGatewayAndTheReplyReachesTheHost() {
        // Back on a card form that has not been paid cancels at once.
        payments.open { host, callback -> PaymentSdkActivity.startCardPayment(host, payments.config(), callback) }.get().onBackPressed()
        assertEquals(listOf("cancel"), payments.outcomes)
        val starts = listOf<(Activity, CallbackPaymentInterface) -> Unit>(
            { host, callback -> PaymentSdkActivity.startSamsungPayment(host, payments.config(), "wallet-token", callback) },
            { host, callback -> PaymentSdkActivity.startCardPayment(host, payments.config(), callback) },
            { host, callback -> PaymentSdkActivity.startAlternativePaymentMethods(host, payments.config(apms = listOf(PaymentSdkApms.STC_PAY)), callback) },
        )
        // Each method gets a fresh held gateway, so its request is still waiting there when back
        // is pressed.
        for (start in starts) {
            val held = PaymentScreens(held = true)
            val screen = held.open(start)
            (held.method(screen) as? CardScreen)?.requireView()?.findViewById<CardForm>(R.id.card_form)?.run {
                numberField.setText("4111 1111 1111 1111")
                expiryField.setText("12/30")
                cvvField.setText("123")
                rootView.findViewById<Button>(R.id.pt2_pay_button_id)!!.performClick()
            }
            // Back while the request is held changes nothing, and no cancel reaches the host.
            screen.get().onBackPressed()
            assertEquals(emptyList<Any>(), held.outcomes)
            // Releasing the gateway lets the reply through. The host then receives the transaction
            // with status A, not a cancel.
            held.await()
            assertEquals("A", (held.outcomes.single() as PaymentSdkTransactionDetails).paymentResult?.responseStatus)
            held.close()
        }
    }
}
