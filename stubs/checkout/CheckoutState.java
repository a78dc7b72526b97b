// Stand-in for the payment sheet's checkout state (not served): its mode.
package checkout;

public final class CheckoutState {
    public final CheckoutMode mode;

    public CheckoutState(CheckoutMode mode) {
        this.mode = mode;
    }
}
