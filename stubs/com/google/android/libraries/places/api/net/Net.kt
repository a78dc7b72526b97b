// Stand-ins for the Places SDK's client and its requests (not served; see api/Places.kt).
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

class FindAutocompletePredictionsRequest(val query: String, val countries: List<String>)

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

/**
 * Takes only a place ID here; the Places SDK's fetch request also lists the place fields to
 * return.
 */
class FetchPlaceRequest(val placeId: String)

class FetchPlaceResponse(val place: Place)

interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}
