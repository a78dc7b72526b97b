// Stand-in for the payments SDK's payment request model (not served).
package model;

import java.util.Set;

public final class PaymentRequest {
    public final String amount;
    public final String currency;
    public final RequestData requestData;
    public final String label;
    public final Set paymentMethodIds;

    public PaymentRequest(String amount, String currency, RequestData requestData, String label, Set paymentMethodIds) {
        this.amount = amount;
        this.currency = currency;
        this.requestData = requestData;
        this.label = label;
        this.paymentMethodIds = paymentMethodIds;
    }
}
