/*
 * Runs one payment for a screen: the validator checks the configured shipping address, then the
 * repository call runs on the view model's scope, and each outcome is set on a field that the
 * screen observes. Nothing here stops a second call while one is running, and the screen decides
 * when pay is called.
 */
package com.payment.paymentsdk.sharedclasses.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.payment.paymentsdk.helper.livedata.SingleLiveEvent
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.model.TransactionResult
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import com.payment.paymentsdk.sharedclasses.sealed.ShippingValidationEvent
import com.payment.paymentsdk.sharedclasses.validator.RequestValidator
import kotlinx.coroutines.launch

/**
 * Pays with a request on the card, wallet-pay and tokenization screens. A shipping address that
 * fails validation stops it with one shippingError each; else loading is true while the gateway
 * answers, then one of success, redirect (3-D Secure page), error, networkError or genericError fires.
 */
internal class PaymentViewModel(
    private val repository: TransactionRepository,
    private val validator: RequestValidator,
    val config: PaymentSdkConfigurationDetails?,
) : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val shippingError = MutableLiveData<ShippingValidationEvent>()
    val success = SingleLiveEvent<TransactionResponseBody>()
    val redirect = SingleLiveEvent<TransactionResponseBody>()
    val error = SingleLiveEvent<ErrorResponseBody?>()
    val networkError = SingleLiveEvent<Boolean>()
    val genericError = SingleLiveEvent<Boolean>()

    fun pay(body: TransactionRequestBody) {
        // Validation reads the shipping details of the validator's own configuration, not of the
        // body passed in, so the body's shippingDetails play no part in this check.
        val invalid = validator.shippingErrors()
        // Each failing field is set in turn, so observers get one event per field, country first.
        // In that case loading is never set and the repository is not called.
        if (invalid.isNotEmpty()) return invalid.forEach { shippingError.value = it }
        loading.value = true
        viewModelScope.launch {
            val result = repository.performTransaction(body)
            // loading goes false before any outcome is set, so an observer of the outcome already
            // sees progress turned off.
            loading.value = false
            when (result) {
                is TransactionResult.Success -> success.value = result.data as TransactionResponseBody
                is TransactionResult.Redirect -> redirect.value = result.data as TransactionResponseBody
                is TransactionResult.Error -> error.value = result.errorResponseBody
                // NetworkError and UnknownError are matched as single values and carry no data, so
                // the screen supplies its own message for them.
                TransactionResult.NetworkError -> networkError.value = true
                TransactionResult.UnknownError -> genericError.value = true
            }
        }
    }
}
