package app.challenge;

/** UI settings of the SDK; no member is read yet. */
public final class UiConfig {
}
