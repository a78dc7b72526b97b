package app.launcher;

import kotlin.jvm.functions.Function0;

/** Defaults of the activity and back-dispatcher composition locals: nothing is provided. */
public final class LocalActivityDefaults {
    public static final Function0<Object> activityDefault = () -> null;
    public static final Function0<Object> dispatcherDefault = () -> null;

    private LocalActivityDefaults() {
    }
}
