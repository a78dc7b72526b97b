package gz

import yu.PlacesAvailability

/** The Places SDK is available when its entry class can be loaded. */
open class PlacesAvailabilityImpl : PlacesAvailability {
    open fun isAvailable() = try {
        Class.forName("com.google.android.libraries.places.api.Places")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
