// Stand-in for the 3-D Secure SDK's exception for a server message that fails its checks (not served).
package challenge;

public class ResponseParseException extends Exception {
    public final int code;
    public final String detail;

    public ResponseParseException(String description, int code, String detail) {
        super(description);
        this.code = code;
        this.detail = detail;
    }
}
