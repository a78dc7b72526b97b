package app.analytics;

/**
 * What reports the payment form's analytics events; EventTracker is the one in use.
 */
public interface EventReporter {
}
