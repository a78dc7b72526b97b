package hs;

/** R8 bag of the payments SDK's static helpers (not served). */
public final class x_2 {
    private x_2() {
    }

    /** The payments SDK's ErrorReporter.report with its defaults (cause and params null). */
    public static void p1(ys.f_2 reporter, ys.b_2 event, Throwable cause, java.util.Map params, int mask) {
        reporter.report(event, (mask & 2) != 0 ? null : cause, (mask & 4) != 0 ? null : params);
    }

    /** A payments-SDK composable of a text, an action and an enabled flag: shows itself as a node. */
    public static void J(int flags, String text, dv.v_2 action, boolean enabled, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.RuntimeKt.emit(composer, "PaymentsElement", modifier, new Object[] {flags, text, action, enabled},
                () -> kotlin.Unit.INSTANCE);
    }
}
