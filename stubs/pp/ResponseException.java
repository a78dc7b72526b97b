package pp;

/** Stand-in for the bank-linking SDK's unreadable-response exception (not served). */
public class ResponseException extends Exception {
    public ResponseException(String message) {
        super(message);
    }
}
