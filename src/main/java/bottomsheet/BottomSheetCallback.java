package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.LayoutForwardingCallback;

/**
 * A layout is optional and does nothing by default. Slides and state changes must be handled.
 */
public abstract class BottomSheetCallback extends LayoutForwardingCallback {
    @Override
    public void onSheetLayout(View view) {
    }

    public abstract void onSheetSlide(View view);

    /**
     * The offset of a slide is not used.
     */
    @Override
    public void onSlide(View view, float slideOffset) {
        onSheetSlide(view);
    }

    public abstract void onStateChanged(View view, int newState);
}
