/*
 * getInstance returns one instance created when the class loads; resolve returns the context's
 * package name, or null when no context is given.
 */
package app.challenge;

import android.content.Context;

/** SDK settings; the logger key is the host application's package. */
public final class ConfigSettings {
    private static final ConfigSettings INSTANCE = new ConfigSettings();

    private ConfigSettings() {
    }

    public static ConfigSettings getInstance() {
        return INSTANCE;
    }

    public static String resolve(Context context) {
        return context == null ? null : context.getPackageName();
    }
}
