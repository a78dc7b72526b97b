// Stand-in for the payment sheet's checkout view model (not served): its checkout state.
package checkout;

import sheet.SheetViewModel;

public class CheckoutViewModel extends SheetViewModel {
    public CheckoutState checkoutState;

    public CheckoutViewModel(Args args) {
        super(args);
    }
}
