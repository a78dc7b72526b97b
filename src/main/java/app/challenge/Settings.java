package app.challenge;

/** General settings of the SDK; no member is read yet. */
public final class Settings {
}
