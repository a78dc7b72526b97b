/*
 * Provides one lazily built DebugLogger for the whole process and routes log calls to its
 * AnalyticsLogger parent. getInstance() uses double-checked locking on the class over a volatile
 * field, and it switches on the parent's static enabled flag when it first builds the instance.
 * While that flag is off, the logInfo, logDebug and logError methods drop the entry; while it is
 * on, they rewrite the parent's static loggerKey and loggerName before delegating. The other
 * overrides pass straight to the parent between updates of this class's static counters.
 */
package app.challenge;

import com.cardinalcommerce.a.setShadowLayer;

/**
 * Logger singleton that names itself "CardinalLoggerV1" before handing entries to {@link AnalyticsLogger}.
 */
public final class DebugLogger extends AnalyticsLogger {

    /**
     * The field is volatile, so a thread that reads it as non-null outside the lock also sees a
     * fully constructed object.
     */
    public static volatile DebugLogger instance;
    public static int stateIndex;
    public static int stateSeed = 1;

    public static DebugLogger getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (DebugLogger.class) {
                if (instance == null) {
                    DebugLogger created = new DebugLogger();
                    if (instance != null) {
                        throw new RuntimeException("Use getInstance() method to get the single instance.");
                    }
                    // Logging is enabled before the instance is published, so the first caller
                    // that receives it can log at once.
                    AnalyticsLogger.setEnabled(true);
                    instance = created;
                }
            }
        }
        return instance;
    }

    @Override
    public final void clearState() {
        int index = stateIndex;
        int i1 = (index ^ 0x7b) + ((index & 0x7b) << 1);
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        // Clearing is done entirely by the parent; this override adds only counter steps around
        // it.
        super.clearState();
        if (i2 == 0) {
            int i3 = 48 / 0;
        }
        int i3 = stateIndex + 87;
        stateSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 48 / 0;
        }
    }

    @Override
    public final SessionInfo currentConfig() {
        int index = stateIndex;
        int i1 = ((index | 0x11) << 1) - (index ^ 0x11);
        stateSeed = i1 % 128;
        if (i1 % 2 == 0) {
            super.currentConfig();
            throw null;
        }
        SessionInfo result = super.currentConfig();
        int seed = stateSeed;
        int i2 = seed & 0x11;
        int i3 = ((seed | 0x11) & ~i2) - ~(i2 << 1) - 1;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final void setTag(String tag) {
        int seed = stateSeed;
        int i = (seed ^ 0x57) + ((seed & 0x57) << 1);
        stateIndex = i % 128;
        int i1 = i % 2;
        // Tag handling belongs to the parent; nothing here alters the tag.
        super.setTag(tag);
        if (i1 != 0) {
            int i2 = 92 / 0;
        }
        int seed1 = stateSeed;
        int i2 = seed1 & 0xb;
        int i3 = ((seed1 | 0xb) & ~i2) - ~(i2 << 1) - 1;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 82 / 0;
        }
    }

    @Override
    public final void logInfo(String title, String message, String detail) {
        int index = stateIndex;
        int i1 = index + 61;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        // The static parent flag is read on every call. While it is false, the entry is discarded
        // and only the counters move.
        if (AnalyticsLogger.enabled) {
            index += 15;
            stateSeed = index % 128;
            int i3 = index % 2;
            // The return value is unused; the key comes from the static resolve call that follows.
            ConfigSettings.getInstance();
            // The key and name are static on the parent and are rewritten before every delegated
            // entry, replacing whatever values were left there before.
            AnalyticsLogger.loggerKey = ConfigSettings.resolve(setShadowLayer.a);
            AnalyticsLogger.loggerName = "CardinalLoggerV1";
            super.logInfo(title, message, detail);
            int i4 = stateSeed + 107;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
        }
        int seed = stateSeed;
        int i3 = seed & 9;
        int i4 = -(-(seed ^ 9 | i3));
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void logDebug(String title, String message, String detail) {
        int index = stateIndex;
        int i1 = index + 49;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        if (AnalyticsLogger.enabled) {
            int i3 = index & 0x4b;
            int i4 = ((index ^ 0x4b | i3) << 1) - ~-((index | 0x4b) & ~i3) - 1;
            stateSeed = i4 % 128;
            int i5 = i4 % 2;
            ConfigSettings.getInstance();
            // These are the same key and name assignments that logInfo makes, done again for this
            // entry.
            AnalyticsLogger.loggerKey = ConfigSettings.resolve(setShadowLayer.a);
            AnalyticsLogger.loggerName = "CardinalLoggerV1";
            super.logDebug(title, message, detail);
            int seed = stateSeed;
            int i6 = ((seed | 0x3b) << 1) - ~-(~seed & 0x3b | seed & ~0x3b) - 1;
            stateIndex = i6 % 128;
            int i7 = i6 % 2;
        }
        int seed = stateSeed;
        int i3 = seed & 0x4b;
        int i4 = ((seed ^ 0x4b | i3) << 1) - ((seed | 0x4b) & ~i3);
        stateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * This is not an override. It forwards to the parent's logDebug with a null detail, so errors
     * go out through the debug path.
     */
    public final void logError(String title, String message) {
        int seed = stateSeed;
        int i = seed & ~0x35 | ~seed & 0x35;
        int i1 = -(-((seed & 0x35) << 1));
        int i2 = (i & i1) + (i | i1);
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        if (AnalyticsLogger.enabled) {
            seed += 55;
            stateIndex = seed % 128;
            int i4 = seed % 2;
            ConfigSettings.getInstance();
            if (i4 != 0) {
                AnalyticsLogger.loggerKey = ConfigSettings.resolve(setShadowLayer.a);
                AnalyticsLogger.loggerName = "CardinalLoggerV1";
                super.logDebug(title, message, null);
                int i5 = 60 / 0;
            } else {
                // The key and name are refreshed before delegating, just as the other log methods
                // do.
                AnalyticsLogger.loggerKey = ConfigSettings.resolve(setShadowLayer.a);
                AnalyticsLogger.loggerName = "CardinalLoggerV1";
                super.logDebug(title, message, null);
            }
        }
        int index = stateIndex;
        int i5 = index & ~0x2f | ~index & 0x2f;
        int i6 = -(-((index & 0x2f) << 1));
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        stateSeed = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 38 / 0;
        }
    }
}
