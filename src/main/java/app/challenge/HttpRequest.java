/*
 * Carries one request's URL, headers, timeout, body type and body, together with its open
 * connection and writers. It declares the outcome callbacks: complete with the response text,
 * failStatus with a status code, and fail with the exception and its FailureKind.
 */
package app.challenge;

import java.io.DataOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/** One POST to the challenge server; RequestSendTask sends it and reports through the callbacks. */
public abstract class HttpRequest {
    public String url;
    public final Map<String, String> headers = new HashMap<>();
    public int timeout;
    public BodyType bodyType;
    public String body;
    public HttpsURLConnection connection;
    public OutputStreamWriter writer;
    public DataOutputStream outputStream;

    /** The response text of a 200 answer, each line ended by "\n". */
    public abstract void complete(String response);

    public abstract void failStatus(int statusCode);

    public abstract void fail(Exception error, FailureKind kind);

    /** The bytes of a JOSE body: its compact serialization in UTF-8. */
    public static byte[] writeJose(HttpRequest request) {
        // Encodes the body string whatever bodyType holds; a null body throws
        // NullPointerException.
        return request.body.getBytes(StandardCharsets.UTF_8);
    }
}
