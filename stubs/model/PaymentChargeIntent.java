// Stand-in for the payments SDK's payment intent (not served).
package model;

public class PaymentChargeIntent implements ChargeIntent {
    private final String id;
    private final String secret;

    public PaymentChargeIntent(String id, String secret) {
        this.id = id;
        this.secret = secret;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSecret() {
        return secret;
    }
}
