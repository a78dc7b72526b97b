/*
 * Reads and writes string values and a last-update time in the private preferences file
 * "app.challenge.sdk"; writes go through apply, so they return before reaching disk.
 */
package app.challenge;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's stored values, in the host application's shared preferences. */
public final class SdkPreferenceStore {
    private static final String LAST_UPDATE_TIME = "LastUpdateTime";
    private final SharedPreferences preferences;

    private SdkPreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("app.challenge.sdk", Context.MODE_PRIVATE);
    }

    public static SdkPreferenceStore getInstance(Context context) {
        // Each call makes a new wrapper, but all of them share the same preferences file.
        return new SdkPreferenceStore(context);
    }

    public String getString(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    public long getLastUpdateTime() {
        // 0 until a time has been stored.
        return this.preferences.getLong(LAST_UPDATE_TIME, 0L);
    }

    public void setLastUpdateTime(long time) {
        this.preferences.edit().putLong(LAST_UPDATE_TIME, time).apply();
    }
}
