package registry;

/** Stand-in for the type of status.StatusCode's static registry (unidentified, not served). */
public final class StatusCodeRegistry {
}
