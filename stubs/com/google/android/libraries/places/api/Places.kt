// Stand-in for the Google Places SDK (a service that can't be had here): Places.createClient gives
// a client that answers from the places it is given (Places.known): predictions of the places of a
// country whose name or address contains the query, and a place by id.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    val known = mutableListOf<Place>()

    /**
     * Needs no Places.initialize, unlike the SDK, which throws without it.
     */
    @JvmStatic
    fun createClient(context: Context): PlacesClient = object : PlacesClient {
        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest) = Tasks.forResult(
            FindAutocompletePredictionsResponse(
                known.filter { it.countryCode in request.countries && "${it.name} ${it.address}".contains(request.query, ignoreCase = true) }
                    .map { AutocompletePrediction(it.id, it.name, it.address) }
            )
        )

        // A missing id fails with IllegalArgumentException here, not the SDK's ApiException.
        override fun fetchPlace(request: FetchPlaceRequest) = known.firstOrNull { it.id == request.placeId }
            ?.let { Tasks.forResult(FetchPlaceResponse(it)) } ?: Tasks.forException(IllegalArgumentException("NOT_FOUND: ${request.placeId}"))
    }
}
