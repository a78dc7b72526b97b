/*
 * HttpRequest.fail receives one of these along with the exception.
 */
package app.challenge;

/** Why a request failed before a status came back. */
public enum FailureKind {
    PROTOCOL_EXCEPTION,
    MALFORMED_URL_EXCEPTION,
    SOCKET_TIMEOUT_EXCEPTION,
    IO_EXCEPTION
}
