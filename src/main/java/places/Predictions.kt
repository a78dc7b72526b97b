/*
 * Plain value types that the places service returns: autocomplete suggestions wrapped in a
 * response, and a fetched place's name and address.
 */
package places

import android.text.SpannableString

/** One suggested address: its main and secondary text, and the place it stands for. */
class AutocompletePrediction(val primaryText: SpannableString, val secondaryText: SpannableString, val placeId: String)

class FindAutocompletePredictionsResponse(val predictions: List<AutocompletePrediction>)

/** A place's name and address. */
class FetchPlaceResponse(val name: String, val address: String)
