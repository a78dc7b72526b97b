// Stand-in for the exception of an unidentified library's provider: the value it carries and a code.
package failure;

public class ProvisionException extends RuntimeException {
    public final int code;

    public ProvisionException(String message, int code) {
        super(message);
        this.code = code;
    }
}
