package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.LayoutForwardingCallback;

/**
 * Attach is optional and does nothing by default. Detach and state changes must be handled.
 */
public abstract class BottomSheetCallback extends LayoutForwardingCallback {
    @Override
    public void onViewAttached(View view) {
    }

    public abstract void onViewDetached(View view);

    /**
     * A slide reaches the callback as a detach; the offset is not used.
     */
    @Override
    public void onSlide(View view, float slideOffset) {
        onViewDetached(view);
    }

    public abstract void onStateChanged(View view, int i);
}
