/*
 * HttpRequest.bodyType holds one of these; writeJose turns a body into UTF-8 bytes.
 */
package app.challenge;

/** How a request body is written: plain text or a JOSE serialization. */
public enum BodyType {
    JSON,
    JOSE
}
