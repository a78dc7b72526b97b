package y;

import kotlin.jvm.functions.Function0;

/** R8 bag of static helpers; each member forwards to the library call it stands for. */
public final class h_2 {
    private h_2() {
    }

    /** Compose's IntSize(width, height), packed. */
    public static long f(int width, int height) {
        return androidx.compose.ui.unit.UnitsKt.packInts(width, height);
    }

    /** Compose's BackHandler: shows itself as a node holding whether it is enabled and its action. */
    public static void c(boolean enabled, Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Registers no back callback, so onBack never runs here, while Compose's BackHandler runs
        // it on a back press whenever it is enabled.
        androidx.compose.runtime.RuntimeKt.emit(composer, "BackHandler", null, new Object[] {enabled, onBack}, () -> kotlin.Unit.INSTANCE);
    }

    /** Compose's Updater.set on the node being laid out. */
    public static void q0(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 setter) {
        support.Updaters.INSTANCE.set(composer, value, setter);
    }
}
