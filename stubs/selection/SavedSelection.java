// Stand-in for the payment sheet's saved payment method selection (not served).
package selection;

public class SavedSelection extends SelectedPayment {
}
