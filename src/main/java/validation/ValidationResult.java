/*
 * A plain mutable holder for a challenge outcome's numeric code and its text.
 */
package validation;

/** Final outcome of a challenge: code 1 error, 2 success, 3 no action, 4 failure, 5 cancel, 6 timeout. */
public final class ValidationResult {
    public int code;
    public String description;
}
