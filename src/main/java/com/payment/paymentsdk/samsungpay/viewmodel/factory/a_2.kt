package com.payment.paymentsdk.samsungpay.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.base.PaymentViewModel
import com.payment.paymentsdk.sharedclasses.validator.a_2 as RequestValidator
import com.payment.paymentsdk.samsungpay.model.repo.a_2 as Repository

class a_2 internal constructor(
    private val repository: Repository,
    private val validator: RequestValidator,
    private val config: PaymentSdkConfigurationDetails?,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentViewModel(repository, validator, config) as T
}
