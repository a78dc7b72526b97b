// Stand-in for the payment sheet's primary-button view state (not served): the values it is given.
package viewstate;

import selection.SelectedPayment;
import sheetconfig.SheetOption;

public final class SheetViewState {
    public final Object[] values;

    public SheetViewState(boolean isLink, String label, boolean matchesMetadata, boolean isCheckout, boolean isPaymentIntent,
            String intentId, String secret, SheetOption option, SelectedPayment selection, MandateTextUpdater updateMandateText,
            ViewModelAction action1, Object none, ViewModelAction action2, ViewModelAction action3, ViewModelAction action4) {
        this.values = new Object[] {isLink, label, matchesMetadata, isCheckout, isPaymentIntent, intentId, secret, option,
                selection, updateMandateText, action1, none, action2, action3, action4};
    }
}
