/*
 * Eagerly created singleton that writes every message at debug level under the fixed tag
 * "SdkLogger", with no enabled check.
 */
package app.challenge;

import android.util.Log;

/** Plain log of the SDK's helpers. */
public final class SdkLogger {
    private static final SdkLogger INSTANCE = new SdkLogger();

    private SdkLogger() {
    }

    public static SdkLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("SdkLogger", message);
    }
}
