// Stand-in for the payment sheet's intent metadata (not served): the intent and its method codes.
package metadata;

import java.util.List;

import model.ChargeIntent;

public final class IntentMetadata {
    public final ChargeIntent intent;
    public final List<String> paymentMethodCodes;

    public IntentMetadata(ChargeIntent intent, List<String> paymentMethodCodes) {
        this.intent = intent;
        this.paymentMethodCodes = paymentMethodCodes;
    }
}
