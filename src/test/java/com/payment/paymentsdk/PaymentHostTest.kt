package com.payment.paymentsdk

import android.content.DialogInterface
import android.os.Looper
import com.payment.paymentsdk.apms.view.ApmsFragment
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import com.payment.paymentsdk.creditcard.view.d_2 as CardScreen
import com.payment.paymentsdk.samsungpay.view.a_2 as WalletPayScreen
import com.payment.paymentsdk.tokenizationpayment.view.a_2 as TokenizationScreen

@RunWith(RobolectricTestRunner::class)
class PaymentHostTest {
    private val payments = PaymentScreens(held = true)

    @After
    fun stop() = payments.close()

    private fun PaymentSdkConfigurationDetails.withToken() = PaymentSdkConfigurationDetails(profileId, serverKey, clientKey,
        merchantCountryCode, amount, currencyCode, cartDescription, cartId, token = "saved-card-1")

    @Test
    fun theHostShowsTheMethodThatTheStartEnables() {
        val config = payments.config()
        val shown = listOf<(android.app.Activity, com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface) -> Unit>(
            { host, callback -> PaymentSdkActivity.startAlternativePaymentMethods(host, config, callback) },
            { host, callback -> PaymentSdkActivity.startSamsungPayment(host, config, "wallet-token", callback) },
            { host, callback -> PaymentSdkActivity.startCardPayment(host, config.withToken(), callback) },
            { host, callback -> PaymentSdkActivity.startCardPayment(host, config, callback) },
        ).map { start -> payments.method(payments.open(start))::class }
        assertEquals(listOf(ApmsFragment::class, WalletPayScreen::class, TokenizationScreen::class, CardScreen::class), shown)
    }

    @Test
    fun anInvalidConfigurationShowsWhyAndAPaymentLeftOpenIsCancelled() {
        val invalid = payments.open { host, callback -> PaymentSdkActivity.startCardPayment(host, payments.config(amount = 0.0), callback) }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("The amount must be more than zero.", shadowOf(dialog).message)
        assertTrue(invalid.get().supportFragmentManager.fragments.single().childFragmentManager.fragments.isEmpty())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(invalid.get().isFinishing)

        val screen = payments.open { host, callback -> PaymentSdkActivity.startCardPayment(host, payments.config(), callback) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14))
        assertEquals(emptyList<Any>(), payments.outcomes)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals(listOf("cancel"), payments.outcomes)
        assertTrue(screen.get().isFinishing)
    }
}
