package de;

import java.util.Map;

/**
 * Stand-in for the payments SDK's analytics event base (renamed): name b() and parameters S(); the
 * static m is a notice composable of the same R8 class (shows itself as a node).
 */
public abstract class f_2 {
    public abstract Map S();

    public abstract String b();

    public static void m(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.RuntimeKt.emit(composer, "Notice", null, new Object[0], () -> kotlin.Unit.INSTANCE);
    }
}
