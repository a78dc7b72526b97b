package app.status;

/** Status of a challenge step. */
public enum Status {
    SUCCESS,
    FAILURE
}
