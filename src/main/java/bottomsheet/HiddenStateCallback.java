/*
 * Closes a bottom sheet's host once the sheet reaches the hidden state. Kind 0 cancels a
 * BottomSheetDialog, and any other kind passes a BottomSheetDialogFragment to
 * dismissAfterAnimation. owner is cast only when the hidden state arrives, so it must match kind;
 * slides are ignored.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetMembers;

public final class HiddenStateCallback extends BottomSheetCallback {
    public final int kind;
    public final Object owner;

    /**
     * kind picks the reaction. Only the hidden state triggers anything, and every other state is ignored.
     */
    public HiddenStateCallback(Object owner, int kind) {
        // kind and owner are fixed at construction, so one instance always reacts the same way.
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        switch (this.kind) {
            case 0:
                // Dialog.cancel runs the dialog's cancel listener before dismissing, unlike a
                // plain dismiss.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ((BottomSheetDialog) this.owner).cancel();
                    return;
                }
                return;
            default:
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    BottomSheetDialogFragment bottomSheetDialogFragment = (BottomSheetDialogFragment) this.owner;
                    BottomSheetMembers.dismissAfterAnimation(bottomSheetDialogFragment);
                    return;
                }
                return;
        }
    }

    /**
     * A slide needs no handling here.
     */
    @Override
    public final void onSheetSlide(View view) {
    }
}
