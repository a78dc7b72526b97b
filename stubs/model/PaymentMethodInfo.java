// Stand-in for the payments SDK's payment method model (not served): its companion lookup.
package model;

import lookup.ParamLookup;

public final class PaymentMethodInfo {
    public static final ParamLookup Companion = new ParamLookup();

    private PaymentMethodInfo() {
    }
}
