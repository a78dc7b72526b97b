// Material's sheet callback (served) with its package-private onLayout handed on to a public
// method, so that callbacks outside this package (bottomsheet.BottomSheetCallback) hear layouts.
package com.google.android.material.bottomsheet;

import android.view.View;

public abstract class LayoutForwardingCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    void onLayout(View bottomSheet) {
        onSheetLayout(bottomSheet);
    }

    public abstract void onSheetLayout(View bottomSheet);
}
