/*
 * Serializable holder of version fields as char arrays plus two ints; only the static defaults is
 * filled in this class, from Build.FINGERPRINT when the class loads.
 */
package app.challenge;

import android.os.Build;

import java.io.Serializable;

/** The Build.VERSION values of the device, as char arrays. */
public final class DeviceInfo implements Serializable {
    /** The build fingerprint, read once. */
    public static final char[] defaults = CharWiper.toChars(Build.FINGERPRINT);

    public char[] release;
    public char[] sdkLevel;
    public char[] sdkName;
    public char[] codename;
    public char[] incremental;
    public char[] securityPatch;
    public char[] fingerprint;
    public int preview;
    public int sdkInt;
}
