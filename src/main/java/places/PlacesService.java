/*
 * Places lookups in continuation-passing form; each method's Continuation expects a kotlin.Result
 * wrapping that call's response.
 */
package places;

public interface PlacesService {
    Object fetchPlace(String placeId, kotlin.coroutines.Continuation<? super kotlin.Result<FetchPlaceResponse>> continuation);

    Object findAutocompletePredictions(String query, String country, int limit, kotlin.coroutines.Continuation<? super kotlin.Result<FindAutocompletePredictionsResponse>> continuation);
}
