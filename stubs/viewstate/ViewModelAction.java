// Stand-in for the payment sheet's view-model actions (not served): which one, on which model.
package viewstate;

import sheet.SheetViewModel;

public final class ViewModelAction {
    public final SheetViewModel viewModel;
    public final int kind;

    public ViewModelAction(SheetViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }
}
