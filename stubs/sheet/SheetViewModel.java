// Stand-in for the payment sheet's view model (not served): its metadata, arguments and state.
package sheet;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import sheetconfig.SheetOption;

public class SheetViewModel {
    public final MutableStateFlow metadataState = StateFlowKt.MutableStateFlow(null);
    public final Args args;
    /** Whether the sheet shows its newer titles. */
    public final sheetvm.FeatureFlag featureFlag = new sheetvm.FeatureFlag(false);
    private SheetState sheetState;

    /** The arguments the sheet was opened with. */
    public static final class Args {
        public final SheetOption option;

        public Args(SheetOption option) {
            this.option = option;
        }
    }

    public SheetViewModel(Args args) {
        this.args = args;
    }

    public SheetState getSheetState() {
        return sheetState;
    }

    public void setSheetState(SheetState sheetState) {
        this.sheetState = sheetState;
    }

    /**
     * Ignores the text here, while the payment sheet's view model keeps it and where to show it.
     */
    public void updateMandateText(String text, boolean above) {
    }
}
