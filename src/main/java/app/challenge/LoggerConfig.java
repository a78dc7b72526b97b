package app.challenge;

/** Settings of the logger; no member is read yet. */
public final class LoggerConfig {
}
