package app.challenge;

/** Network settings of the SDK; no member is read yet. */
public final class NetworkConfig {
}
