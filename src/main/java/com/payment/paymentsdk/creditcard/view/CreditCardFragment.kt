/*
 * Card payment screen. onViewCreated wires the card form, the billing and shipping sections and
 * the buttons, then observes PaymentViewModel, whose loading, error, success and redirect LiveData
 * drive the progress display and the handler classes. Country choices come back as fragment
 * results under "kb" and "ks" and go to CountryInfoUpdater. pay turns the form into a card-only
 * request with device info and hands it to the view model. The companion's static helpers give
 * outside handler classes access to private state.
 */
package com.payment.paymentsdk.creditcard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.ActionLambda
import app.listeners.ClickHandler
import cardform.CountryInfoUpdater
import cardform.GenericErrorHandler
import cardform.LogoLoader
import cardform.NetworkErrorHandler
import cardform.PaymentFragmentActions
import cardform.ProgressButtonToggler
import cardform.TransactionResponseHandler
import cardform.ViewModelFactoryProvider
import app.shipping.ShippingErrorHandler
import com.payment.paymentsdk.R
import com.payment.paymentsdk.apms.model.TransactionRequestBuilder
import com.payment.paymentsdk.creditcard.view.cardform.view.CardForm
import com.payment.paymentsdk.creditcard.view.customs.ExpandableShippingInfo
import com.payment.paymentsdk.helper.extensions.viewById
import com.payment.paymentsdk.helper.utilities.CurrencyLabels
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.base.PaymentFragment
import com.payment.paymentsdk.sharedclasses.base.PaymentViewModel
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import kotlin.concurrent.thread
import com.payment.paymentsdk.d3s.view.RedirectDialog

/**
 * The card screen: the payer types the card and, when the configuration has them, corrects the
 * billing and shipping addresses (countries from the picker), then pays. The gateway's answer
 * finishes the payment, or sends the payer to the 3-D Secure page first.
 */
class CreditCardFragment : PaymentFragment() {
    /**
     * Computed on first access through PaymentFragmentActions and cast where used.
     */
    private val config by lazy(PaymentFragmentActions(this, 5))
    private val currencyLabels by lazy(PaymentFragmentActions(this, 1))
    /**
     * Scoped to this fragment; the factory from ViewModelFactoryProvider builds it on first
     * access.
     */
    private val viewModel: PaymentViewModel by viewModels { ViewModelFactoryProvider(this)() as ViewModelProvider.Factory }
    private var tranRef: String? = null
    /**
     * Set in onViewCreated; reading any of these earlier, through pay or the companion accessors,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cardForm: CardForm
    private lateinit var billing: ExpandableShippingInfo
    private lateinit var shipping: ExpandableShippingInfo

    companion object {
        /**
         * The config goes into the arguments under "ptConfig".
         */
        fun newInstance(config: PaymentSdkConfigurationDetails) = CreditCardFragment().apply { arguments = bundleOf("ptConfig" to config) }

        /** The reference of the payment that the 3-D Secure page is about. */
        @JvmStatic
        fun setTranRef(fragment: CreditCardFragment, tranRef: String?) {
            fragment.tranRef = tranRef
        }

        /**
         * Shown by the child fragment manager under the tag "d3s", so the dialog belongs to this
         * fragment.
         */
        @JvmStatic
        fun showRedirect(fragment: CreditCardFragment, dialog: RedirectDialog) = dialog.show(fragment.childFragmentManager, "d3s")

        /** Pays with the card of the form. */
        @JvmStatic
        fun pay(fragment: CreditCardFragment, form: CardForm) {
            // When details() gives null, pay returns and nothing is sent.
            val card = form.details() ?: return
            // A configuration is required here; a null one makes !! throw.
            val config = configOf(fragment)!!
            // A null plugin name or version is passed as an empty string.
            val device = fragment.helper.collectDeviceInfo(config.pluginName ?: "", config.pluginVersion ?: "")
            // The copy clears paymentMethods and sets the card, so configured APM names never go
            // along with a card payment.
            fragment.viewModel.pay(TransactionRequestBuilder(config).setDeviceInfo(device).build().copy(paymentMethods = null, cardDetails = card))
        }

        @JvmStatic
        fun billingOf(fragment: CreditCardFragment) = fragment.billing

        @JvmStatic
        fun shippingOf(fragment: CreditCardFragment) = fragment.shipping

        @JvmStatic
        fun configOf(fragment: CreditCardFragment) = fragment.config as PaymentSdkConfigurationDetails?

        /** Opens the country picker, whose choice comes back under the key. */
        @JvmStatic
        fun pickCountry(fragment: CreditCardFragment, key: String) = CountryPickerDialog.newInstance(key).show(fragment.childFragmentManager, key)

        /** The pay button. */
        @JvmStatic
        fun onPayClick(fragment: CreditCardFragment, view: View) = pay(fragment, fragment.cardForm)
    }

    fun returnError(error: ErrorResponseBody?) = finishWithError(error)

    fun returnResponse(response: TransactionResponseBody) = finishWithResponse(response)

    /** Closes the screen: the payer gives up. */
    fun cancelTransaction() = finishWithCancel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_card_payment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val config = configOf(this)
        cardForm = view.viewById(R.id.card_form) as CardForm
        // Each section binds its title and the matching config details, which are null when the
        // config is null.
        billing = (view.viewById(R.id.billing_info) as ExpandableShippingInfo).apply {
            bind(R.string.payment_sdk_billing_info, config?.billingDetails, PaymentFragmentActions(this@CreditCardFragment, 2))
        }
        shipping = (view.viewById(R.id.shipping_info) as ExpandableShippingInfo).apply {
            bind(R.string.payment_sdk_shipping_info, config?.shippingDetails, PaymentFragmentActions(this@CreditCardFragment, 3))
        }
        (view.viewById(R.id.pt2_pay_button_id) as Button).apply {
            // The label fills the string's two arguments: the amount as configured and the
            // currency name for its code.
            setText(getString(R.string.payment_sdk_pay, config?.amount, (currencyLabels as CurrencyLabels).nameForCode(config?.currencyCode)))
            setOnClickListener(ClickHandler(this@CreditCardFragment, 6))
        }
        view.viewById(R.id.cancel_button).setOnClickListener(ClickHandler(PaymentFragmentActions(this, 0), 7))
        // The CVV field's editor action is always consumed by returning true, so the keyboard's
        // default action does not run.
        cardForm.cvvField.setOnEditorActionListener { _, _, _ ->
            ActionLambda(23, this, cardForm)()
            true
        }
        // The logo comes over the network, so off the main thread into a view that joins the screen after.
        val logoContainer = view.viewById(R.id.logo_container) as FrameLayout
        // The ImageView is built off the main thread but attached through post, which runs on the
        // main thread, where views must be added.
        thread {
            val logo = ImageView(logoContainer.context)
            LogoLoader(this, logo).load()
            logoContainer.post { logoContainer.addView(logo) }
        }
        // These keys must match the ones given to pickCountry; because the listener is tied to
        // viewLifecycleOwner, a result waits until the view is started.
        childFragmentManager.setFragmentResultListener("kb", viewLifecycleOwner) { _, result -> CountryInfoUpdater(this, 0)(result) }
        childFragmentManager.setFragmentResultListener("ks", viewLifecycleOwner) { _, result -> CountryInfoUpdater(this, 1)(result) }
        // loading has two observers: one toggles the pay button, the other the fragment's
        // progress.
        viewModel.loading.observe(viewLifecycleOwner, Observer(ProgressButtonToggler(view)))
        viewModel.loading.observe(viewLifecycleOwner) { if (it) showProgress() else hideProgress() }
        viewModel.shippingError.observe(viewLifecycleOwner, Observer(ShippingErrorHandler(shipping)))
        viewModel.success.observe(viewLifecycleOwner, Observer(CountryInfoUpdater(this, 2)))
        viewModel.error.observe(viewLifecycleOwner, Observer(CountryInfoUpdater(this, 3)))
        // Redirects, network errors and generic errors each go to a handler bound to this
        // fragment.
        viewModel.redirect.observe(viewLifecycleOwner, Observer(TransactionResponseHandler(this)))
        viewModel.networkError.observe(viewLifecycleOwner, Observer(NetworkErrorHandler(this)))
        viewModel.genericError.observe(viewLifecycleOwner, Observer(GenericErrorHandler(this)))
    }
}
