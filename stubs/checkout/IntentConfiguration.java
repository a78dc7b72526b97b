// Stand-in for the payment sheet's intent configuration (not served): its label.
package checkout;

public final class IntentConfiguration {
    public final String label;

    public IntentConfiguration(String label) {
        this.label = label;
    }
}
