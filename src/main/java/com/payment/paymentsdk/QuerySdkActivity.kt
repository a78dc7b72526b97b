/*
 * Hosts a screen that queries the status of one payment transaction. A caller invokes
 * queryTransaction with a configuration and a callback. The callback is stored in the companion,
 * and the activity is started with the configuration as an intent extra. On creation the activity
 * sets the server key, the client key and the region globally. It then observes the view model's
 * loading, status, error, result and completion streams and asks the view model to fetch the
 * transaction by reference and profile ID.
 */
package com.payment.paymentsdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar

import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.lifecycle.Observer

import com.payment.paymentsdk.d3s.viewmodel.QueryViewModel
import com.payment.paymentsdk.helper.AuthTokenProvider
import com.payment.paymentsdk.integrationmodels.PaymentSDKQueryConfiguration
import com.payment.paymentsdk.integrationmodels.PaymentSdkRegion
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackQueryInterface
import com.payment.paymentsdk.sharedclasses.setSelectedRegion
import com.payment.paymentsdk.helper.utilities.showValidationError

import androidx.appcompat.app.AppCompatActivity
import app.dispatch2.DispatchFunction
import app.wiring.ViewModelFactorySupplier
import app.lambda.LambdaDispatcher

import java.util.Locale

class QuerySdkActivity : AppCompatActivity() {
    private val viewModel by viewModels<QueryViewModel>(factoryProducer = ViewModelFactorySupplier.instance)
    lateinit var progressBar:ProgressBar
    @Keep
    companion object {
        @JvmStatic
        internal var mCallback: CallbackQueryInterface? = null
        @JvmStatic
        fun queryTransaction(
            context: Activity,
            ptQueryConfigurations: PaymentSDKQueryConfiguration,
            callback: CallbackQueryInterface
        ) {
            mCallback = callback
            val intent = Intent(context, QuerySdkActivity::class.java)
                .putExtra("configData", ptQueryConfigurations)
            context.startActivity(intent)
        }
    }

    /**
     * The configuration is resolved on first access, which happens in onCreate through
     * assignGlobalValues. The later read in onCreate sees the same object.
     */
    private val queryConfig: PaymentSDKQueryConfiguration? by lazy {
        DispatchFunction(this, 14).invoke() as PaymentSDKQueryConfiguration?
    }
    private fun observeViewModel() {
        viewModel.loadingState().observe(this, Observer(LambdaDispatcher(this, 11)::invoke))
        viewModel.status().observe(this, Observer(StatusObserver(this)))
        viewModel.error().observe(this, Observer(ErrorObserver(this)))
        viewModel.result().observe(this, Observer(ResultObserver(this)))
        viewModel.complete().observe(this, Observer(CompleteObserver(this)))
    }
    private fun assignGlobalValues(it: PaymentSDKQueryConfiguration) {
        AuthTokenProvider.setServerKey(it.serverKey!!)
        // The client key is normalized to 32 characters. For example, a 40-character key is cut to
        // its first 32, and a 30-character key gets two '#' characters appended.
        AuthTokenProvider.setClientKey(transformClientKeyTo(it.clientKey!!, 32))
        assignSelectedRegion(it)
    }
    // the client key is cut or padded with '#' to exactly the given length
    private fun transformClientKeyTo(rawKey: String, length: Int): String {
        return when {
            rawKey.length > length -> rawKey.substring(0, length)
            rawKey.length < length -> append(rawKey, '#', length - rawKey.length)
            else -> rawKey
        }
    }
    /**
     * Appends pad to str once per count. A count of zero or less returns str unchanged.
     */
    private fun append(str: String, pad: Char, length: Int): String {
        var str = str
        var i = length
        while (i > 0) {
            str = str + pad
            i--
        }
        return str
    }
    private fun assignSelectedRegion(it: PaymentSDKQueryConfiguration) {
        // The code is uppercased in the root locale so that "sa" matches "SA" (and "iq" "IQ" under
        // a Turkish locale). Any code not listed falls back to GLOBAL.
        val countryCode = it.merchantCountryCode.uppercase(Locale.ROOT)
        val selectedRegion = when (countryCode) {
            "SA" -> PaymentSdkRegion.KSA
            "EG" -> PaymentSdkRegion.EGYPT
            "KW" -> PaymentSdkRegion.KUWAIT
            "AE" -> PaymentSdkRegion.UAE
            "JO" -> PaymentSdkRegion.JORDAN
            "OM" -> PaymentSdkRegion.OMAN
            "IQ" -> PaymentSdkRegion.IRAQ
            else -> PaymentSdkRegion.GLOBAL
        }
        setSelectedRegion(selectedRegion)
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_query_sdk)
        if (null == mCallback) {
            showValidationError(this, getString(R.string.payment_sdk_error_missing_payment_callback))
        }
        // The keys and region are set before the observers are attached and before the view model
        // is asked to fetch, which is the last step of onCreate.
        assignGlobalValues(queryConfig!!)
        progressBar = findViewById<ProgressBar>(R.id.progressBar)!!
        observeViewModel()
        queryConfig?.let {
            viewModel.fetchTransaction(it.transactionReference,it.profileID)
        }

    }
}
