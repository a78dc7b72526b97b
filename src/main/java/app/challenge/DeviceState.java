package app.challenge;

/** State of the device; no member is read yet. */
public final class DeviceState {
}
