/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package app.payments.mapping;

public final class FailureException extends Exception {
    public FailureException(String message) {
        super(message);
    }
}
