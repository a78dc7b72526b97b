// Stand-in for the payment sheet's checkout by intent configuration (not served).
package checkout;

public final class IntentCheckoutMode implements CheckoutMode {
    public final IntentConfiguration configuration;

    public IntentCheckoutMode(IntentConfiguration configuration) {
        this.configuration = configuration;
    }
}
