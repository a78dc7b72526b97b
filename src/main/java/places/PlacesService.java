package places;

/**
 * Both calls take the caller's continuation as their last argument.
 */
public interface PlacesService {
    Object fetchPlace(String placeId, vx.e_2 continuation);

    Object findAutocompletePredictions(String query, String country, int limit, vx.e_2 continuation);
}
