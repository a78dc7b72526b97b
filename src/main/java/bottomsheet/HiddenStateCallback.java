package bottomsheet;

import android.view.View;

public final class HiddenStateCallback extends BottomSheetCallback {
    public final int kind;
    public final Object owner;

    /**
     * kind picks the reaction. Only state 5 triggers anything, and every other state is ignored.
     */
    public HiddenStateCallback(SheetDialog sheetDialog, int kind) {
        this.kind = kind;
        this.owner = sheetDialog;
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        switch (this.kind) {
            case 0:
                // Kind 0 cancels the owning dialog.
                if (newState == 5) {
                    ((SheetDialog) this.owner).cancel();
                    return;
                }
                return;
            default:
                if (newState == 5) {
                    int style = SheetDialogFragment.defaultStyle;
                    SheetDialogFragment bottomSheetDialogFragment = (SheetDialogFragment) this.owner;
                    bottomSheetDialogFragment.dismissSheet();
                    return;
                }
                return;
        }
    }

    /**
     * Detach needs no handling here.
     */
    @Override
    public final void onViewDetached(View view) {
    }
}
