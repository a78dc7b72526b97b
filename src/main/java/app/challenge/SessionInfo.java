package app.challenge;

/** Session values of the SDK; no member is read yet. */
public final class SessionInfo {
}
