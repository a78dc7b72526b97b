/*
 * ERROR has ordinal 0 and TIMEOUT ordinal 5, one below their codes.
 */
package app.challenge;

/** Outcome of a challenge, in the order of ValidationResult's codes 1 to 6. */
public enum ResultCode {
    ERROR,
    SUCCESS,
    NOACTION,
    FAILURE,
    CANCEL,
    TIMEOUT
}
