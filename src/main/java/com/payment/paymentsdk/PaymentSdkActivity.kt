/*
 * Starts and ends the payment flow. A static start method stores the host app's callback in
 * mCallback and launches this activity with the configuration extras. onCreate installs the
 * merchant keys and region, adds PaymentHostFragment once and starts a CountDownTimer. Every
 * outcome, whether from the timer, from back or from the inner screens, goes through finishWith,
 * which reports at most once and then finishes.
 */
package com.payment.paymentsdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import app.wiring.IntentExtrasSupplier
import com.payment.paymentsdk.helper.AuthTokenProvider
import com.payment.paymentsdk.helper.utilities.showValidationError
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.ActivityReturnResult
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.payment.paymentsdk.sharedclasses.regionOf
import com.payment.paymentsdk.sharedclasses.setSelectedRegion

/**
 * The payment screen that a host app starts: it sets the merchant's keys and region, shows the
 * enabled payment method (PaymentHostFragment) and hands the outcome to the host app's callback, then closes. A
 * payment that is not over after timeoutInMillis is cancelled; so is one that the payer leaves
 * with back while nothing is under way.
 */
open class PaymentSdkActivity : BaseActivity(), ActivityReturnResult, PaymentProgressListener {
    /**
     * 15 * 60 * 1000 gives 900,000 ms, which is fifteen minutes.
     */
    val timeoutInMillis = 15 * 60 * 1000L
    private val timer by lazy(IntentExtrasSupplier(this, 0))
    private val isApmEnabled by lazy(IntentExtrasSupplier(this, 1))
    private val isSamsungPayEnabled by lazy(IntentExtrasSupplier(this, 2))
    private val config by lazy(IntentExtrasSupplier(this, 3))
    private val samsungPayToken by lazy(IntentExtrasSupplier(this, 4))
    private var paymentInProgress = false
    /**
     * Lets only the first outcome, such as a timeout or a finished payment, reach the callback.
     */
    private var outcomeReported = false

    @Keep
    companion object b {
        /**
         * Static, so it outlives any one activity; each start overwrites it, and if it was never
         * set, onCreate shows the validation dialog.
         */
        @JvmStatic
        internal var mCallback: CallbackPaymentInterface? = null

        @JvmStatic
        fun startCardPayment(context: Activity, config: PaymentSdkConfigurationDetails, callback: CallbackPaymentInterface) =
            start(context, config, callback, Intent())

        @JvmStatic
        fun startAlternativePaymentMethods(context: Activity, config: PaymentSdkConfigurationDetails, callback: CallbackPaymentInterface) =
            start(context, config, callback, Intent().putExtra("ARG_IS_APM_ENABLED", true))

        /** Pays with the token that the phone's wallet made for this payment. */
        @JvmStatic
        fun startSamsungPayment(context: Activity, config: PaymentSdkConfigurationDetails, samsungPayToken: String, callback: CallbackPaymentInterface) =
            start(context, config, callback, Intent().putExtra("Is_SAM_PAY_ENABLED", true).putExtra("samsung_token", samsungPayToken))

        /**
         * The callback is stored before launching, so it is in place when onCreate checks it;
         * configData joins the caller's extras on the same Intent.
         */
        private fun start(context: Activity, config: PaymentSdkConfigurationDetails, callback: CallbackPaymentInterface, extras: Intent) {
            mCallback = callback
            context.startActivity(extras.setClass(context, PaymentSdkActivity::class.java).putExtra("configData", config))
        }

        /** The timer that cancels the activity's payment after the timeout. */
        fun timeoutTimer(activity: PaymentSdkActivity, timeoutInMillis: Long) = object : CountDownTimer(timeoutInMillis, timeoutInMillis) {
            override fun onTick(millisUntilFinished: Long) {}

            // Goes through finishWith, so a timeout after another outcome is ignored.
            override fun onFinish() = activity.returnCancelToTheCaller()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mCallback == null) showValidationError(this, getString(R.string.payment_sdk_error_missing_payment_callback))
        // The keys are set before any fragment is added, since ApmsViewModelFactory reads the
        // client key. For example, client key "abc" becomes "abc" plus 29 '#', and a 40-character
        // key keeps its first 32.
        val config = config as PaymentSdkConfigurationDetails?
        AuthTokenProvider.setServerKey(config?.serverKey ?: "")
        // Like the query's, the client key is cut or padded with '#' to 32 characters.
        AuthTokenProvider.setClientKey((config?.clientKey ?: "").take(32).padEnd(32, '#'))
        setSelectedRegion(regionOf(config?.merchantCountryCode))
        // Only on first creation: after recreation the fragment manager restores the host, and
        // adding it again would stack a second one.
        if (savedInstanceState == null) {
            // The flags are cast to non-null Boolean, so a null from the supplier throws here.
            val host = PaymentHostFragment.newInstance(config, isApmEnabled as Boolean, isSamsungPayEnabled as Boolean, samsungPayToken as String?)
            supportFragmentManager.beginTransaction().add(android.R.id.content, host).commit()
        }
        (timer as CountDownTimer).start()
    }

    /**
     * Cancelling stops the timer from firing for a destroyed activity; a recreated activity starts
     * its own full-length timer in onCreate.
     */
    override fun onDestroy() {
        (timer as CountDownTimer).cancel()
        super.onDestroy()
    }

    @Deprecated("The platform's back, kept for API levels below 33")
    override fun onBackPressed() {
        // While a payment runs, the press is dropped and super is not called, so the screen stays.
        if (!paymentInProgress) returnCancelToTheCaller()
    }

    override fun setPaymentInProgress(isInProgress: Boolean) {
        paymentInProgress = isInProgress
    }

    override fun returnErrorToTheCaller(sdkError: PaymentSdkError) = finishWith { onError(sdkError) }

    override fun returnPaymentFinishedToTheCaller(transactionDetails: PaymentSdkTransactionDetails) =
        finishWith { onPaymentFinish(transactionDetails) }

    override fun returnCancelToTheCaller() = finishWith { onPaymentCancel() }

    /** The first outcome reaches the callback; the screen closes with it, unless the validation dialog closed it. */
    private fun finishWith(report: CallbackPaymentInterface.() -> Unit) {
        if (outcomeReported) return
        outcomeReported = true
        mCallback?.report()
        finish()
    }
}
