// Stand-in for the payment sheet's selected payment method (not served).
package selection;

public abstract class SelectedPayment {
}
