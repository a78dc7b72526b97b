package app.autocomplete

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the autocomplete predictions for [query] and publishes them, or the failure, on [viewModel].
 * Nothing happens while the view model has no places service.
 */
fun suggestionFetchCoroutine(viewModel: AutocompleteViewModel, query: String): suspend (CoroutineScope) -> Unit = {
    val placesService = viewModel.placesService
    if (placesService != null) {
        // A missing country throws before any request is made, so neither predictions nor error is
        // published.
        val country = viewModel.settings.country
            ?: throw IllegalStateException("Country cannot be empty")
        // Both outcomes turn isLoading off before publishing their result.
        placesService.findAutocompletePredictions(query, country, 4).fold(
            onSuccess = { response ->
                viewModel.isLoading.value = false
                viewModel.predictions.value = response.predictions
            },
            onFailure = { error ->
                viewModel.isLoading.value = false
                viewModel.error.value = Result.failure<Nothing>(error)
            }
        )
    }
}
