/*
 * Picks, from one availability check, either a live Places client or the missing-dependency
 * service, and the matching attribution image.
 */
package places;

import android.content.Context;

import com.google.android.libraries.places.R;
import com.google.android.libraries.places.api.net.PlacesClient;

import gz.PlacesAvailabilityImpl;

import kotlin.jvm.internal.Intrinsics;

import yu.PlacesAvailability;


import ys.PlacesLogger;

public final class PlacesClientFactory {
    public static PlacesService create(Context context, String key, PlacesAvailability placesAvailability, kotlin.jvm.functions.Function1 clientFactory, kotlin.jvm.functions.Function0 initializer, PlacesLogger placesLogger) {
        Intrinsics.checkNotNullParameter(placesAvailability, "isPlacesAvailable");
        Intrinsics.checkNotNullParameter(clientFactory, "clientFactory");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Both methods cast to PlacesAvailabilityImpl. When available, the initializer runs before
        // clientFactory builds a PlacesClient from the context, which PlacesClientImpl wraps with
        // the logger; otherwise neither function is called.
        if (((PlacesAvailabilityImpl) placesAvailability).isAvailable()) {
            initializer.invoke();
            return new PlacesClientImpl((PlacesClient) clientFactory.invoke(context), placesLogger);
        }
        return new MissingPlacesService(placesLogger);
    }

    public static Integer getPoweredByGoogleImage(boolean darkTheme, PlacesAvailability placesAvailability) {
        Intrinsics.checkNotNullParameter(placesAvailability, "isPlacesAvailable");
        // No image when unavailable; otherwise darkTheme true picks the dark drawable and false
        // the light one.
        return ((PlacesAvailabilityImpl) placesAvailability).isAvailable() ? Integer.valueOf(darkTheme ? R.drawable.places_powered_by_google_dark : R.drawable.places_powered_by_google_light) : null;
    }
}
