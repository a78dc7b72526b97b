package app.challenge;

import app.reporting.ErrorReporter;

/**
 * Holder for session-wide values; {@link #instance} is the shared one.
 */
public final class SessionConfig {

    /**
     * Not assigned in this class; it stays null until some caller sets it.
     */
    public static SessionConfig instance;

    public DeviceState deviceState;
    public ErrorReporter logSink;
    public ConfigSettings settings;
    public LoggerConfig deviceInfo;
    public String transactionId;
    public String orderNumber;
    public String merchantId;
    /**
     * The only field with a default: empty rather than null.
     */
    public String locale = "";
}
