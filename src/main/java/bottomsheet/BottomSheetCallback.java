package bottomsheet;

import android.view.View;

/**
 * Attach is optional and does nothing by default. Detach and state changes must be handled.
 */
public abstract class BottomSheetCallback {
    public void onViewAttached(View view) {
    }

    public abstract void onViewDetached(View view);

    public abstract void onStateChanged(View view, int i);
}
