// Stand-in for the payment sheet's state (not served): its selection.
package sheet;

import selection.SelectedPayment;

public class SheetState {
    private final SelectedPayment selection;

    public SheetState(SelectedPayment selection) {
        this.selection = selection;
    }

    public SelectedPayment getSelection() {
        return selection;
    }
}
