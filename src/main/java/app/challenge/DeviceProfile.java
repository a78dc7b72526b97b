/*
 * On construction, snapshots the SDK version, the display language and the OS build details into
 * char arrays. It also holds session, UI, transaction, network and settings references that it
 * does not fill itself. A parity check on the static counters runs before the version is stored.
 */
package app.challenge;

import android.os.Build;

import java.io.Serializable;
import java.util.Locale;

import org.json.JSONObject;

public final class DeviceProfile implements Serializable {
    // Parity counters used by the integrity checks.
    public static int checkValue;
    public static int checkSeed = 1;
    public char[] buffer;
    public SessionInfo sessionInfo;
    public UiConfig uiConfig;
    public TransactionInfo transactionInfo;
    public NetworkConfig networkConfig;
    public JSONObject json;
    public Settings settings;
    public final NoOpTask wipeTask;
    public final AnalyticsLogger logger;
    public final char[] sdkVersion;
    public final char[] displayLanguage;
    public final DeviceInfo deviceInfo;

    public DeviceProfile() {
        this.wipeTask = new NoOpTask();
        this.logger = AnalyticsLogger.getInstance();
        int seed = checkSeed;
        int low = seed & 7;
        // high reduces to checkSeed | 7 and the sum to checkSeed plus 7, so the starting seed of 1
        // gives 8, which is even, and the division is skipped.
        int high = -(-(seed ^ 7 | low));
        int sum = (low & high) + (high | low);
        checkValue = sum % 128;
        int parity = sum % 2;
        char[] version = CharWiper.toChars("2.2.7-2");
        if (parity != 0) {
            // Throws ArithmeticException when the parity check fails.
            int trap = 29 / 0;
        }

        this.sdkVersion = version;
        this.displayLanguage = CharWiper.toChars(Locale.getDefault().getDisplayLanguage());
        DeviceInfo info = new DeviceInfo();
        // Cloned so that changes to this profile's fingerprint leave the shared
        // DeviceInfo.defaults array untouched.
        info.fingerprint = DeviceInfo.defaults.clone();
        info.release = CharWiper.toChars(Build.VERSION.RELEASE);
        int sdkInt = Build.VERSION.SDK_INT;
        info.sdkLevel = CharWiper.toChars(String.valueOf(sdkInt));
        // Takes the VERSION_CODES field at position sdkInt in the reflected field array. An API
        // level at or beyond that array's length throws ArrayIndexOutOfBoundsException.
        info.sdkName = CharWiper.toChars(Build.VERSION_CODES.class.getFields()[sdkInt].getName());
        info.codename = CharWiper.toChars(Build.VERSION.CODENAME);
        info.incremental = CharWiper.toChars(Build.VERSION.INCREMENTAL);
        info.preview = Build.VERSION.PREVIEW_SDK_INT;
        info.sdkInt = sdkInt;
        info.securityPatch = CharWiper.toChars(Build.VERSION.SECURITY_PATCH);
        this.deviceInfo = info;
    }
}
