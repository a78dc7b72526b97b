/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package app.payments.mapping;

public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
