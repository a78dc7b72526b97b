package pp;

/** Stand-in for the bank-linking SDK's failed-request exception (not served). */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
