/*
 * Keeps the address-search screen's state in LiveData and starts its work on viewModelScope, so
 * launched fetches end when the view model is cleared. A long enough query sets isLoading and
 * launches suggestionFetchCoroutine, and choosing a prediction stores the place fetch result in
 * selectedPlace.
 */
package app.autocomplete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import places.AutocompletePrediction
import places.PlacesService

/**
 * The address autocomplete screen's state: the places service (none without the Places SDK), the
 * country searched, and what the last search gave (loading, predictions or the failure).
 */
class AutocompleteViewModel(val placesService: PlacesService?, val settings: Settings) : ViewModel() {
    class Settings(val country: String?)

    val isLoading = MutableLiveData(false)
    val predictions = MutableLiveData<List<AutocompletePrediction>?>()
    val error = MutableLiveData<Result<*>?>()
    val searchField = yu.a3_2()
    val selectedPlace = MutableLiveData<Result<places.FetchPlaceResponse>?>()

    /** Searches [query] once it is long enough. */
    fun onQueryChanged(query: String) {
        /**
         * Strictly longer than MIN_CHARS: with 3, "abc" is ignored and "abcd" searches, while
         * shorter queries leave isLoading and predictions untouched.
         */
        if (query.length > MIN_CHARS) {
            isLoading.value = true
            viewModelScope.launch(block = suggestionFetchCoroutine(this, query))
        }
    }

    /** Fetches the place of a chosen prediction. */
    fun selectPrediction(prediction: AutocompletePrediction) {
        // Without a places service, selecting does nothing and selectedPlace keeps its value.
        val service = placesService ?: return
        viewModelScope.launch { selectedPlace.value = service.fetchPlace(prediction.placeId) }
    }

    companion object {
        const val MIN_CHARS = 3
    }
}
