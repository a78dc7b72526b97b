// Stand-in for the payment sheet's new payment method selection (not served).
package selection;

public abstract class NewSelection extends SelectedPayment {
}
