package app.reporting;

/** Receiver of the SDK's error reports; no member is called yet. */
public interface ErrorReporter {
}
