// Stand-ins for the Places SDK's models (not served).
package com.google.android.libraries.places.api.model

class Place(val id: String, val name: String, val address: String, val countryCode: String)

class AutocompletePrediction(val placeId: String, val primaryText: String, val secondaryText: String)
