/*
 * fetchTransaction sends a request that names only the profile id, as merchantId, and the
 * transaction reference. It runs through QueryRepository inside viewModelScope and maps the reply
 * onto the channels below. Observers get the LiveData objects through read-only getters, so only
 * this class sets values.
 */
package com.payment.paymentsdk.d3s.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.payment.paymentsdk.R
import com.payment.paymentsdk.d3s.model.repo.QueryRepository
import com.payment.paymentsdk.helper.livedata.SingleLiveEvent
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.model.TransactionResult
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.toPaymentSdkTransactionDetails
import kotlinx.coroutines.launch

/**
 * Asks the gateway for one transaction. While it waits, loadingState is true; then exactly one of
 * result (the transaction), error (the gateway's error reply) or status (the message of a network
 * or unknown failure) fires, and complete last.
 */
internal class QueryViewModel(private val repository: QueryRepository) : ViewModel() {
    /**
     * A plain MutableLiveData, so unlike the event channels it keeps its last value for every new
     * observer.
     */
    private val loading = MutableLiveData<Boolean>()
    /**
     * Holds a string resource id, not a message.
     */
    private val status = SingleLiveEvent<Int>()
    private val error = SingleLiveEvent<ErrorResponseBody>()
    private val result = SingleLiveEvent<PaymentSdkTransactionDetails>()
    private val complete = SingleLiveEvent<Boolean>()

    fun loadingState(): LiveData<Boolean> = loading
    fun status(): LiveData<Int> = status
    fun error(): LiveData<ErrorResponseBody> = error
    fun result(): LiveData<PaymentSdkTransactionDetails> = result
    fun complete(): LiveData<Boolean> = complete

    fun fetchTransaction(tranRef: String, profileId: String) {
        // Assigning value must happen on the main thread; it is done before the launch so
        // observers see loading before the request starts.
        loading.value = true
        // Cancelled with the view model; a cancelled request sets none of the values below.
        viewModelScope.launch {
            val reply = repository.performTransaction(TransactionRequestBody(merchantId = profileId, tranRef = tranRef))
            // Cleared before the outcome is set, so observers see loading end first.
            loading.value = false
            when (reply) {
                is TransactionResult.Success -> result.value = (reply.data as TransactionResponseBody).toPaymentSdkTransactionDetails()
                is TransactionResult.Redirect -> result.value = (reply.data as TransactionResponseBody).toPaymentSdkTransactionDetails()
                is TransactionResult.Error -> error.value = reply.errorResponseBody
                TransactionResult.NetworkError -> status.value = R.string.payment_sdk_error_network
                TransactionResult.UnknownError -> status.value = R.string.payment_sdk_error_generic
            }
            complete.value = true
        }
    }
}
