// Stand-in for the payment sheet's saved payment method selection (not served): the method.
package selection;

public class SavedSelection extends SelectedPayment {
    public final payments.PaymentMethod paymentMethod;

    public SavedSelection(payments.PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
