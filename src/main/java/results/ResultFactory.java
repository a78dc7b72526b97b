/*
 * Builds the nested error maps handed back as results: createError fills six fixed keys under an
 * "error" entry, and fromFailure fills only the code and messages.
 */
package results;

import model.CheckoutResult;

/** Builds the plugin's error results: a map whose "error" entry holds the code and messages. */
public final class ResultFactory {
    private ResultFactory() {
    }

    /**
     * All six entries are put, null arguments included, so callers pass null for the fields they
     * lack.
     */
    public static CheckoutResult createError(String code, String message, String localizedMessage, String declineCode,
            String type, String errorCode) {
        CheckoutResult error = new CheckoutResult();
        error.put("code", code);
        error.put("message", message);
        error.put("localizedMessage", localizedMessage);
        error.put("declineCode", declineCode);
        error.put("type", type);
        error.put("errorCode", errorCode);
        CheckoutResult result = new CheckoutResult();
        result.put("error", error);
        return result;
    }

    /** A failure without its own code is reported as "Failed" with the throwable's messages. */
    public static CheckoutResult fromFailure(Throwable failure) {
        // Throwable's default getLocalizedMessage returns getMessage, so both fields carry the
        // same text unless the throwable overrides it.
        return createError("Failed", failure.getMessage(), failure.getLocalizedMessage(), null, null, null);
    }
}
