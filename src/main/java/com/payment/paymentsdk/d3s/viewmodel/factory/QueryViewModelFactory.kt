/*
 * Builds a QueryViewModel on the given repository for any requested class; because the cast is
 * unchecked, a request for another view-model type still receives a QueryViewModel.
 */
package com.payment.paymentsdk.d3s.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.payment.paymentsdk.d3s.model.repo.QueryRepository
import com.payment.paymentsdk.d3s.viewmodel.QueryViewModel

internal class QueryViewModelFactory(private val repository: QueryRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = QueryViewModel(repository) as T
}
