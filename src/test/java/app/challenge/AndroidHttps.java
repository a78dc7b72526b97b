/*
 * Test helpers for the challenge tests: route https URLs through the Android handler with a given
 * socket factory, and pump the main looper until an asynchronous condition holds.
 */
package app.challenge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.URL;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Test host settings. On a device java.net.URL opens https through Android's own HTTP stack; the
 * JVM's differs (it refuses a body without setDoOutput), so the tests hand https to that stack
 * from android-all, and trust the test server's certificate made at run time.
 */
final class AndroidHttps {
    private AndroidHttps() {
    }

    static void trust(SSLSocketFactory trusted) {
        try {
            // Returning null for every other protocol leaves the JVM's default handlers in place
            // for them.
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new com.android.okhttp.HttpsHandler() : null);
        } catch (Error alreadySet) {
            // Set once per JVM; an earlier test did it.
        }
        // The socket factory is set on every call, so the most recent one wins even when the
        // stream handler was installed earlier.
        HttpsURLConnection.setDefaultSSLSocketFactory(trusted);
    }

    /**
     * Runs the main looper until done holds, for work that a worker thread posts back; at most
     * 30 s, past the requests' own 10 s timeout.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 30 s written in nanoseconds, to match System.nanoTime.
        long end = System.nanoTime() + 30_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            // Idling runs whatever has been posted to the main looper, and the sleep gives worker
            // threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs work posted after the final check; a timeout throws nothing, so the
        // caller's assertions report it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
