package yu

/** Whether the Places SDK is in the app. */
interface PlacesAvailability
