/*
 * Runs one APM payment. createRequestBuilder seeds a TransactionRequestBuilder from the config,
 * the device info stored by setDeviceInfo and the configured method names. setRequestBuilder
 * builds the body and sends it in viewModelScope. ApmsViewState flags loading around the call and
 * carries the cancel action, and resultState keeps the raw result beside the outcome events.
 * setDeviceInfo must come first, or the request carries null device info.
 */
package com.payment.paymentsdk.apms.viewmodel

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.payment.paymentsdk.R
import com.payment.paymentsdk.apms.model.TransactionRequestBuilder
import com.payment.paymentsdk.apms.model.repo.ApmsRepository
import com.payment.paymentsdk.helper.AuthTokenProvider
import com.payment.paymentsdk.helper.extensions.setVisible
import com.payment.paymentsdk.helper.extensions.viewById
import com.payment.paymentsdk.helper.livedata.Event
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.base.PaymentFragment
import com.payment.paymentsdk.sharedclasses.model.TransactionResult
import com.payment.paymentsdk.sharedclasses.model.request.PtDeviceInfo
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import com.payment.paymentsdk.sharedclasses.utils.Encryptor
import kotlinx.coroutines.launch
import com.payment.paymentsdk.d3s.view.RedirectDialog

/**
 * The APM screen's payment: setRequestBuilder sends the request at once. The screen shows progress
 * meanwhile; then the payment ends in successEvent, errorEvent (the result that failed) or, when the
 * gateway sends the payer to the method's page, navigationState (that page); cancelEvent when the
 * payer gives up.
 */
internal class ApmsViewModel(private val repository: ApmsRepository) : ViewModel() {
    val viewState = MutableLiveData<ApmsViewState>()
    val navigationState = MutableLiveData<Event<Fragment>>()
    val resultState = MutableLiveData<TransactionResult>()
    val errorEvent = MutableLiveData<Event<TransactionResult>>()
    val successEvent = MutableLiveData<Event<TransactionResponseBody>>()
    val cancelEvent = MutableLiveData<Event<Unit>>()
    private var deviceInfo: PtDeviceInfo? = null

    fun setDeviceInfo(info: PtDeviceInfo) {
        deviceInfo = info
    }

    fun createRequestBuilder(config: PaymentSdkConfigurationDetails) =
        TransactionRequestBuilder(config).setDeviceInfo(deviceInfo).setApmNames(config.alternativePaymentMethods)

    fun setRequestBuilder(builder: TransactionRequestBuilder) {
        val body = builder.build()
        // Every state carries ::cancel, so the cancel button stays wired whether or not it is
        // loading.
        viewState.value = ApmsViewState(true, ::cancel)
        // viewModelScope cancels the request when the view model is cleared, and then no result is
        // published.
        viewModelScope.launch {
            val result = repository.performTransaction(body)
            // Loading is cleared before any result is published, so observers see the screen idle
            // first.
            viewState.value = ApmsViewState(false, ::cancel)
            resultState.value = result
            when (result) {
                is TransactionResult.Success -> successEvent.value = Event(result.data as TransactionResponseBody)
                is TransactionResult.Redirect -> with(result.data as TransactionResponseBody) {
                    // The merchant id comes from the request that was sent; redirectUrl, returnX
                    // and tranRef come from the response.
                    navigationState.value = Event(RedirectDialog.newInstance(body.merchantId, redirectUrl, returnX, tranRef))
                }
                else -> errorEvent.value = Event(result)
            }
        }
    }

    /**
     * Each call posts a fresh Event, so every tap on cancel publishes one.
     */
    private fun cancel() {
        cancelEvent.value = Event(Unit)
    }
}

/** The APM screen while it waits: progress (back is ignored meanwhile), and the button that gives up the payment. */
internal class ApmsViewState(private val loading: Boolean, private val onCancel: () -> Unit) {
    /**
     * All three steps run for every state, so the click listener is set again even when only
     * loading changes. findFragment throws IllegalStateException when root is not inside a
     * fragment.
     */
    fun render(root: View) {
        root.viewById(R.id.progressBar).setVisible(loading)
        FragmentManager.findFragment<PaymentFragment>(root).run { if (loading) showProgress() else hideProgress() }
        root.viewById(R.id.cancel_button).setOnClickListener { onCancel() }
    }
}

/**
 * Reads the client key when the view model is built, so the activity must have installed it by
 * then.
 */
internal class ApmsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ApmsViewModel(ApmsRepository(Encryptor(AuthTokenProvider.instance.getClientKey()))) as T
}
