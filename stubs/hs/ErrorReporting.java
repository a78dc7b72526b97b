package hs;

/** logEvent = the payments SDK's error reporter's report with its defaults (cause and params null). */
public final class ErrorReporting {
    public static void logEvent(ys.PlacesLogger logger, ys.b_2 event, Throwable cause, java.util.Map params, int mask) {
        logger.report(event, (mask & 2) != 0 ? null : cause, (mask & 4) != 0 ? null : params);
    }
}
