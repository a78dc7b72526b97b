/*
 * PlacesService that PlacesClientFactory returns when the Places dependency is reported
 * unavailable. Each call ignores its arguments, builds an IllegalStateException, logs an event
 * specific to that call through the logger, and returns what bt.g_2.v gives for that exception.
 */
package places;

import hs.ErrorReporting;

import ys.LogEvent;
import ys.PlacesLogger;

public final class MissingPlacesService implements PlacesService {
    public final PlacesLogger logger;

    public MissingPlacesService(PlacesLogger placesLogger) {
        this.logger = placesLogger;
    }

    @Override // places.PlacesService
    public final Object fetchPlace(String placeId, kotlin.coroutines.Continuation continuation) {
        // The exception is created for its message and handed on, never thrown here.
        IllegalStateException illegalStateException = new IllegalStateException("Missing Google Places dependency, please add it to your apps build.gradle");
        ErrorReporting.logEvent(this.logger, LogEvent.FETCH_PLACE_WITHOUT_DEPENDENCY, null, null, 6);
        return bt.g_2.v(illegalStateException);
    }

    @Override // places.PlacesService
    public final Object findAutocompletePredictions(String query, String country, int limit, kotlin.coroutines.Continuation continuation) {
        IllegalStateException illegalStateException = new IllegalStateException("Missing Google Places dependency, please add it to your apps build.gradle");
        ErrorReporting.logEvent(this.logger, LogEvent.FIND_AUTOCOMPLETE_PREDICTIONS_WITHOUT_DEPENDENCY, null, null, 6);
        return bt.g_2.v(illegalStateException);
    }
}
