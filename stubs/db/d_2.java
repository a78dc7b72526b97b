package db;

import gp.p_2;

import wr.BillingAddressConfig;

/**
 * R8 bag of the payments SDK (not served): B and C = the two wallet-pay launchers' billing-address
 * configs as wallet billing-address parameters; f = its error text composable (shows itself as a
 * node of the Compose stand-in).
 */
public final class d_2 {
    private d_2() {
    }

    public static p_2 B(BillingAddressConfig config) {
        return new p_2(config.isRequired(), config.getFormat(), config.isPhoneNumberRequired());
    }

    public static p_2 C(BillingAddressConfig config) {
        return B(config);
    }

    public static void f(String text, androidx.compose.ui.Modifier modifier, boolean centered, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.compose.runtime.RuntimeKt.emit(composer, "ErrorText", modifier, new Object[] {text}, () -> kotlin.Unit.INSTANCE);
    }

    /** The material LinearProgressIndicator: shows itself as a node. */
    public static void k(androidx.compose.ui.Modifier modifier, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.RuntimeKt.emit(composer, "LinearProgressIndicator", modifier, new Object[] {}, () -> kotlin.Unit.INSTANCE);
    }
}
