/*
 * Pays on first creation. It builds a request from the configuration, adds device info, clears
 * payment methods, sets the saved-card token and hands the request to PaymentViewModel. The
 * fragment turns each outcome into a finish, an error or a RedirectDialog for the gateway's page.
 * The view model comes from CreditCardViewModelFactory, with a card repository over an Encryptor
 * keyed by AuthTokenProvider's client key and a validator over the same configuration.
 */
package com.payment.paymentsdk.tokenizationpayment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.dispatch2.DispatchFunction
import com.payment.paymentsdk.R
import com.payment.paymentsdk.apms.model.TransactionRequestBuilder
import com.payment.paymentsdk.creditcard.model.repo.CreditCardRepository
import com.payment.paymentsdk.creditcard.viewmodel.factory.CreditCardViewModelFactory
import com.payment.paymentsdk.helper.AuthTokenProvider
import com.payment.paymentsdk.helper.extensions.setVisible
import com.payment.paymentsdk.helper.extensions.viewById
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.base.PaymentFragment
import com.payment.paymentsdk.sharedclasses.base.PaymentViewModel
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.utils.Encryptor
import com.payment.paymentsdk.sharedclasses.validator.RequestValidator
import com.payment.paymentsdk.d3s.view.RedirectDialog

/**
 * The tokenization screen: it pays at once with the saved card's token of its configuration
 * ("ptConfig"), through the 3-D Secure page when the gateway asks; progress
 * shows meanwhile, and the payer may cancel.
 */
class TokenizationFragment : PaymentFragment() {
    /**
     * Read once, on first access, through DispatchFunction(this, 17); each use casts it to
     * PaymentSdkConfigurationDetails.
     */
    private val config by lazy(DispatchFunction(this, 17))
    /**
     * viewModels keeps the view model across configuration changes, so this factory lambda runs
     * only when none exists yet.
     */
    private val viewModel: PaymentViewModel by viewModels {
        val config = config as PaymentSdkConfigurationDetails?
        CreditCardViewModelFactory(CreditCardRepository(Encryptor(AuthTokenProvider.instance.getClientKey())), RequestValidator(config), config)
    }

    companion object {
        fun newInstance(config: PaymentSdkConfigurationDetails) = TokenizationFragment().apply { arguments = bundleOf("ptConfig" to config) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sam_pay, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.viewById(R.id.cancel_button).setOnClickListener { finishWithCancel() }
        // Toggles both the inline progressBar and the fragment's showProgress or hideProgress.
        viewModel.loading.observe(viewLifecycleOwner, Observer { view.viewById(R.id.progressBar).setVisible(it); if (it) showProgress() else hideProgress() })
        viewModel.success.observe(viewLifecycleOwner, Observer(::finishWithResponse))
        viewModel.error.observe(viewLifecycleOwner, Observer(::finishWithError))
        // The dialog gets the profile id, the page to open, the return value and the transaction
        // reference, and is shown as a child of this fragment under the tag "d3s".
        viewModel.redirect.observe(viewLifecycleOwner, Observer {
            RedirectDialog.newInstance((config as PaymentSdkConfigurationDetails).profileId, it.redirectUrl, it.returnX, it.tranRef).show(childFragmentManager, "d3s")
        })
        // Network and other failures become an ErrorResponseBody with code "-1" and a local
        // message, so finishWithError handles every failure the same way.
        viewModel.networkError.observe(viewLifecycleOwner, Observer { finishWithError(ErrorResponseBody("-1", getString(R.string.payment_sdk_error_network))) })
        viewModel.genericError.observe(viewLifecycleOwner, Observer { finishWithError(ErrorResponseBody("-1", getString(R.string.payment_sdk_error_generic))) })
        // Only a fresh start pays. After recreation the kept view model's call is still running,
        // and paying again would send a second transaction.
        if (savedInstanceState != null) return
        val config = config as PaymentSdkConfigurationDetails
        // A missing plugin name or version becomes an empty string.
        val device = helper.collectDeviceInfo(config.pluginName ?: "", config.pluginVersion ?: "")
        // copy keeps everything the builder set, but clears paymentMethods and sets token to the
        // configuration's saved-card token.
        viewModel.pay(TransactionRequestBuilder(config).setDeviceInfo(device).build().copy(paymentMethods = null, token = config.token))
    }
}
