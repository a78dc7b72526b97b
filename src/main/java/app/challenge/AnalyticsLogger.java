/*
 * Static settings shared by every logger, plus a per-instance tag and session, feed one private
 * write method that formats a line and passes it to android.util.Log. getInstance and getLogger
 * both return DebugLogger's instance. Only logError checks enabled; logEvent, logInfo and logDebug
 * write whatever it holds.
 */
package app.challenge;

import android.util.Log;

/**
 * Base logger of the challenge SDK: writes events, information and errors to the platform log
 * under {@link #loggerName} while {@link #enabled}.
 */
public class AnalyticsLogger {
    /**
     * volatile, so a change made through setEnabled on one thread is seen by logging on another.
     */
    public static volatile boolean enabled;
    public static String loggerKey;
    public static String loggerName;

    public String tag;
    public SessionInfo session;

    public static AnalyticsLogger getInstance() {
        return DebugLogger.getInstance();
    }

    public static AnalyticsLogger getLogger() {
        return DebugLogger.getInstance();
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    /** An event of a screen, such as a button pressed. */
    public void logEvent(String screen, String event, String detail) {
        logInfo(screen, event, detail);
    }

    /** An error with its code, written whenever logging is enabled. */
    public void logError(String code, String message, String detail) {
        if (enabled) {
            write(Log.ERROR, code, message, detail);
        }
    }

    public void clearState() {
        this.tag = null;
        this.session = null;
    }

    public SessionInfo currentConfig() {
        return this.session;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void logInfo(String title, String message, String detail) {
        write(Log.INFO, title, message, detail);
    }

    public void logDebug(String title, String message, String detail) {
        write(Log.DEBUG, title, message, detail);
    }

    private void write(int priority, String title, String message, String detail) {
        // Tag "T", title "Pay", message "ok" and detail "x" give "T Pay: ok (x)"; a null tag or
        // detail drops its part, and a null loggerName logs under "AnalyticsLogger".
        String text = (this.tag == null ? "" : this.tag + " ") + title + ": " + message;
        Log.println(priority, loggerName == null ? "AnalyticsLogger" : loggerName, detail == null ? text : text + " (" + detail + ")");
    }
}
