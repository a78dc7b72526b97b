/*
 * Answers every view-model request with a new PaymentViewModel built on the same repository,
 * validator and configuration, whatever class was asked for. The constructor is internal, so only
 * code in this module builds the factory.
 */
package com.payment.paymentsdk.creditcard.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.base.PaymentViewModel
import com.payment.paymentsdk.sharedclasses.base.TransactionRepository
import com.payment.paymentsdk.sharedclasses.validator.RequestValidator

/** The view-model factory of the card screens and of the wallet-pay screen. */
class CreditCardViewModelFactory internal constructor(
    private val repository: TransactionRepository,
    private val validator: RequestValidator,
    private val config: PaymentSdkConfigurationDetails?,
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: a request for an unrelated view-model class still gets a
     * PaymentViewModel and fails with ClassCastException where it is used as that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentViewModel(repository, validator, config) as T
}
