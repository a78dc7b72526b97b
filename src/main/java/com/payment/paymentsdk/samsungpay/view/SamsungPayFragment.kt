/*
 * newInstance stores the configuration and the wallet token in the arguments, and both are read
 * lazily through ArgumentsReader. onViewCreated wires the cancel button, the progress indicator
 * and one handler object per outcome of PaymentViewModel. Then, on first creation only, it builds
 * the request from the configuration and pays. The companion's static helpers and the public
 * return methods let code outside the class read the configuration, show RedirectDialog and end
 * the screen.
 */
package com.payment.paymentsdk.samsungpay.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.samsungpay.ArgumentsReader
import app.samsungpay.GenericErrorToast
import app.samsungpay.NetworkErrorToast
import app.samsungpay.ResponseHandler
import app.samsungpay.TransactionResultHandler
import app.samsungpay.ViewModelFactoryProvider
import com.payment.paymentsdk.R
import com.payment.paymentsdk.apms.model.TransactionRequestBuilder
import com.payment.paymentsdk.helper.extensions.setVisible
import com.payment.paymentsdk.helper.extensions.viewById
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.base.PaymentFragment
import com.payment.paymentsdk.sharedclasses.base.PaymentViewModel
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import com.payment.paymentsdk.d3s.view.RedirectDialog

/**
 * The wallet-pay screen: it pays at once with the token (under "ptsa") that the host app had the
 * phone's wallet make. Progress shows meanwhile; a network or other failure shows a toast and the
 * payer may cancel.
 */
class SamsungPayFragment : PaymentFragment() {
    /**
     * Lazy: ArgumentsReader runs on first access, not at construction, and its value is kept.
     */
    private val config by lazy(ArgumentsReader(this, 0))
    private val token by lazy(ArgumentsReader(this, 1))
    /**
     * The view model is scoped to this fragment, with its factory from ViewModelFactoryProvider.
     */
    private val viewModel: PaymentViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(this))

    companion object {
        fun newInstance(config: PaymentSdkConfigurationDetails, token: String) =
            SamsungPayFragment().apply { arguments = bundleOf("ptConfig" to config, "ptsa" to token) }

        @JvmStatic
        fun configOf(fragment: SamsungPayFragment) = fragment.config as PaymentSdkConfigurationDetails?

        @JvmStatic
        fun showRedirect(fragment: SamsungPayFragment, dialog: RedirectDialog) = dialog.show(fragment.childFragmentManager, "d3s")
    }

    fun returnResponse(response: TransactionResponseBody) = finishWithResponse(response)

    fun returnError(error: ErrorResponseBody?) = finishWithError(error)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sam_pay, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.viewById(R.id.cancel_button).setOnClickListener { finishWithCancel() }
        // One observer both shows the progress bar and calls the base class's showProgress or
        // hideProgress.
        viewModel.loading.observe(viewLifecycleOwner, Observer { view.viewById(R.id.progressBar).setVisible(it); if (it) showProgress() else hideProgress() })
        viewModel.success.observe(viewLifecycleOwner, Observer(ResponseHandler(this, 0)))
        viewModel.error.observe(viewLifecycleOwner, Observer(ResponseHandler(this, 1)))
        viewModel.redirect.observe(viewLifecycleOwner, Observer(TransactionResultHandler(this)))
        viewModel.networkError.observe(viewLifecycleOwner, Observer(NetworkErrorToast(this)))
        viewModel.genericError.observe(viewLifecycleOwner, Observer(GenericErrorToast(this)))
        // After recreation savedInstanceState is non-null, so the payment is not sent a second
        // time.
        if (savedInstanceState != null) return
        // Throws when the arguments hold no configuration.
        val config = configOf(this)!!
        // A missing plugin name or version becomes an empty string.
        val device = helper.collectDeviceInfo(config.pluginName ?: "", config.pluginVersion ?: "")
        // The built request loses its payment methods and gains the wallet token; a token that is
        // not a String throws on the cast.
        viewModel.pay(TransactionRequestBuilder(config).setDeviceInfo(device).build().copy(paymentMethods = null, samsungPayToken = token as String?))
    }
}
