/*
 * Hosts the payment flow's inner screen. PaymentHostFragment reads its values lazily and asks
 * PaymentHostViewModel to choose once, on first creation. Each of the view model's five LiveData
 * gets its own observer. The view model runs the RequestValidator first, then sets exactly one
 * method LiveData, or only validationError. PaymentHostViewModelFactory supplies the application
 * and the validator to the view model's constructor.
 */
package com.payment.paymentsdk

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wiring.ApmVisibilityHandler
import app.wiring.CreditCardVisibilityHandler
import app.wiring.FragmentViewModelSupplier
import app.wiring.SamsungPayVisibilityHandler
import app.wiring.TokenizationVisibilityHandler
import com.payment.paymentsdk.helper.livedata.SingleLiveEvent
import com.payment.paymentsdk.helper.utilities.showValidationError
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.base.PaymentFragment
import com.payment.paymentsdk.sharedclasses.validator.RequestValidator

/**
 * The payment activity's content: it shows the payment method that its arguments (the activity's
 * extras) enable, or the validation dialog when the configuration cannot be sent; closing that
 * dialog closes the activity, and the host app gets the validator's message as the error.
 */
class PaymentHostFragment : PaymentFragment() {
    /**
     * Each value is computed on first access and kept for the fragment's lifetime; it is untyped
     * here and cast where used.
     */
    private val isApmEnabled by lazy(FragmentViewModelSupplier(this, 0))
    private val isSamsungPayEnabled by lazy(FragmentViewModelSupplier(this, 1))
    private val config by lazy(FragmentViewModelSupplier(this, 2))
    private val samsungPayToken by lazy(FragmentViewModelSupplier(this, 3))
    private val viewModel by lazy(FragmentViewModelSupplier(this, 4))

    companion object {
        // The keys match the Intent extras that PaymentSdkActivity uses; a null config or token is
        // stored as a null entry.
        fun newInstance(config: PaymentSdkConfigurationDetails?, isApmEnabled: Boolean, isSamsungPayEnabled: Boolean, samsungPayToken: String?) =
            PaymentHostFragment().apply {
                arguments = bundleOf("configData" to config, "ARG_IS_APM_ENABLED" to isApmEnabled,
                    "Is_SAM_PAY_ENABLED" to isSamsungPayEnabled, "samsung_token" to samsungPayToken)
            }

        @JvmStatic
        fun configOf(host: PaymentHostFragment) = host.config as PaymentSdkConfigurationDetails?

        @JvmStatic
        fun samsungPayTokenOf(host: PaymentHostFragment) = host.samsungPayToken as String?

        /** Shows the payment method's screen. */
        @JvmStatic
        fun showPaymentMethod(host: PaymentHostFragment, fragment: Fragment) = host.childFragmentManager.beginTransaction().replace(R.id.payment_method, fragment).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_host, container, false)

    /**
     * Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed, and a
     * recreated view subscribes afresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = viewModel as PaymentHostViewModel
        viewModel.validationError.observe(viewLifecycleOwner, Observer { showValidationError(requireActivity(), it) })
        viewModel.apms.observe(viewLifecycleOwner, Observer(ApmVisibilityHandler(this)))
        viewModel.card.observe(viewLifecycleOwner, Observer(CreditCardVisibilityHandler(this)))
        viewModel.tokenization.observe(viewLifecycleOwner, Observer(TokenizationVisibilityHandler(this)))
        viewModel.samsungPay.observe(viewLifecycleOwner, Observer(SamsungPayVisibilityHandler(this)))
        // Choosing only when there is no saved state keeps a recreated fragment from validating
        // and choosing a second time.
        if (savedInstanceState == null) {
            // The flags are cast as nullable, so a missing flag counts as false; a null config
            // gives a null saved-card token.
            viewModel.choose(isApmEnabled as Boolean?, isSamsungPayEnabled as Boolean?, samsungPayTokenOf(this), configOf(this)?.token)
        }
    }

    /**
     * A message still held in validationError goes to finishWithValidationError only when the
     * activity itself is finishing. A fragment destroyed while the activity carries on reports
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        (viewModel as PaymentHostViewModel).validationError.value?.takeIf { requireActivity().isFinishing }?.let(::finishWithValidationError)
    }
}

/**
 * The payment host's choice: a configuration that fails validation gives its message; otherwise
 * exactly one method is enabled, APMs first, then wallet pay (with the wallet's token), then a
 * saved card's token, else the card.
 */
internal class PaymentHostViewModel(application: Application, private val validator: RequestValidator) : AndroidViewModel(application) {
    val validationError = SingleLiveEvent<String>()
    val apms = MutableLiveData<Boolean>()
    val samsungPay = MutableLiveData<String?>()
    val tokenization = MutableLiveData<Boolean>()
    val card = MutableLiveData<Boolean>()

    /**
     * Example: APM flag null, wallet flag true and token "t" set only samsungPay, to "t". Both
     * flags false with a saved-card token "c" set only tokenization, to true.
     */
    fun choose(isApmEnabled: Boolean?, isSamsungPayEnabled: Boolean?, samsungPayToken: String?, savedCardToken: String?) {
        // configError yields a string resource id or null; an id publishes its text and returns
        // before any method LiveData is set.
        validator.configError()?.let { return validationError.setValue(getApplication<Application>().getString(it)) }
        when {
            isApmEnabled == true -> apms.value = true
            isSamsungPayEnabled == true -> samsungPay.value = samsungPayToken
            savedCardToken != null -> tokenization.value = true
            else -> card.value = true
        }
    }
}

/**
 * Ignores modelClass and always builds a PaymentHostViewModel, so it must be requested only for
 * that class.
 */
internal class PaymentHostViewModelFactory(private val application: Application, private val validator: RequestValidator) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentHostViewModel(application, validator) as T
}
