package app.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLServerSocket;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestSendTaskTest {
    private ServerSocket server;
    /**
     * Written by the server thread and read by the test thread after send returns, hence volatile.
     */
    private volatile String received;

    /** Records what RequestSendTask reports. */
    private static final class Request extends HttpRequest {
        String completed;
        int status;
        FailureKind kind;

        @Override
        public void complete(String response) {
            completed = response;
        }

        @Override
        public void failStatus(int statusCode) {
            status = statusCode;
        }

        @Override
        public void fail(Exception error, FailureKind kind) {
            this.kind = kind;
        }
    }

    @Before
    public void startServer() throws IOException {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
        HandshakeCertificates tls = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        // Port 0 picks a free port, and a backlog of 1 is enough because each answer accepts a
        // single connection.
        server = (SSLServerSocket) tls.sslContext().getServerSocketFactory().createServerSocket(0, 1, InetAddress.getLoopbackAddress());
        AndroidHttps.trust(new HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
    }

    @After
    public void stopServer() throws IOException {
        server.close();
    }

    /** Answers one request with the raw response given; null answers nothing. */
    private void answer(String response) {
        Thread thread = new Thread(() -> {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                ByteArrayOutputStream request = new ByteArrayOutputStream();
                int length = -1;
                // Reads byte by byte until the header block ends, then exactly Content-Length more
                // bytes. length stays -1 until the blank line is seen, so the loop cannot stop
                // early. End of stream also ends the loop.
                while (length < 0 || request.size() < length) {
                    int b = in.read();
                    if (b < 0) {
                        break;
                    }
                    request.write(b);
                    String text = request.toString("UTF-8");
                    int end = text.indexOf("\r\n\r\n");
                    if (length < 0 && end >= 0) {
                        String lower = text.toLowerCase();
                        int at = lower.indexOf("content-length: ");
                        // End of body equals header end, plus 4 for the blank line, plus the
                        // declared length. For example, headers ending at 120 with Content-Length:
                        // 17 stop the read at 141 bytes. The header name is matched in lower case.
                        length = end + 4 + Integer.parseInt(lower.substring(at + 16, lower.indexOf("\r\n", at)).trim());
                    }
                }
                received = request.toString("UTF-8");
                // With no reply, the thread holds the socket for 2 s. That is longer than the 500
                // ms timeout, so the client times out while reading.
                if (response == null) {
                    Thread.sleep(2000);
                    return;
                }
                OutputStream out = socket.getOutputStream();
                out.write(response.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException | InterruptedException ignored) {
                // The client gave up.
            }
        });
        // Runs as a daemon, so a thread still waiting in accept does not keep the JVM alive after
        // the tests.
        thread.setDaemon(true);
        thread.start();
    }

    private Request send(BodyType bodyType, String body) {
        Request request = new Request();
        request.url = "https://127.0.0.1:" + server.getLocalPort() + "/challenge";
        request.headers.put("Content-Type", "application/json");
        request.headers.put("Accept", "application/json");
        // charset is sent as a header of its own. The first test checks that it reaches the server
        // verbatim.
        request.headers.put("charset", "utf-8");
        request.timeout = 500;
        request.bodyType = bodyType;
        request.body = body;
        // run is called directly, so the task finishes on this thread and the result fields are
        // set when send returns.
        new RequestSendTask(request).run();
        return request;
    }

    @Test
    public void postsTheBodyAndReturnsTheLines() {
        answer("HTTP/1.1 200 OK\r\nContent-Length: 4\r\nConnection: close\r\n\r\na\r\nb");
        Request request = send(BodyType.JSON, "{\"answer\":\"1234\"}");

        // The body a\r\nb comes back line by line, each line ended by \n, including the last one.
        assertEquals("a\nb\n", request.completed);
        assertTrue(received, received.startsWith("POST /challenge HTTP/1.1"));
        assertTrue(received, received.contains("charset: utf-8"));
        assertTrue(received, received.endsWith("\r\n\r\n{\"answer\":\"1234\"}"));
    }

    @Test
    public void writesTheJoseBody() {
        answer("HTTP/1.1 200 OK\r\nContent-Length: 0\r\nConnection: close\r\n\r\n");
        Request request = send(BodyType.JOSE, "eyJ9.eyJ9.c2ln");

        assertEquals("", request.completed);
        assertTrue(received, received.endsWith("\r\n\r\neyJ9.eyJ9.c2ln"));
    }

    @Test
    public void reportsAStatusOtherThan200() {
        // Any status other than 200 goes to failStatus, even a 2xx such as 201.
        answer("HTTP/1.1 201 Created\r\nContent-Length: 0\r\nConnection: close\r\n\r\n");
        assertEquals(201, send(BodyType.JSON, "{}").status);
    }

    @Test
    public void reportsEachKindOfFailure() throws IOException {
        // A reply that is not an HTTP status line is reported as PROTOCOL_EXCEPTION.
        answer("HELLO\r\n\r\n");
        assertEquals(FailureKind.PROTOCOL_EXCEPTION, send(BodyType.JSON, "{}").kind);

        answer(null);
        assertEquals(FailureKind.SOCKET_TIMEOUT_EXCEPTION, send(BodyType.JSON, "{}").kind);

        // With the server socket closed, the connect attempt fails and is reported as
        // IO_EXCEPTION.
        server.close();
        assertEquals(FailureKind.IO_EXCEPTION, send(BodyType.JSON, "{}").kind);

        Request malformed = new Request();
        // An unknown scheme fails before any connection is made, as MALFORMED_URL_EXCEPTION.
        malformed.url = "nowhere://challenge";
        new RequestSendTask(malformed).run();
        assertEquals(FailureKind.MALFORMED_URL_EXCEPTION, malformed.kind);
    }
}
