/*
 * Keeps the status bar readable while a bottom sheet slides under it. The constructor decides once
 * whether the sheet's color is light, taking the behavior's shape drawable fill color, else the
 * view's background tint, else the background drawable's colors. Every layout, slide and state
 * change runs updateStatusBarAppearance. When the sheet's top is above the top system inset, that
 * method applies the sheet's lightness to the window and pads the sheet's top by the overlap. When
 * the top is lower and not 0, it restores the window's saved appearance and clears that padding.
 * setWindow must run first for any window change to happen, and it records the window's own
 * appearance.
 */
package bottomsheet;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.challenge.PaymentHelpers;

import app.compat.CompatHolder;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.drawable.DrawableUtils;

import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.LegacyInsetsController;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.bottomsheet.BottomSheetMembers;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class StatusBarAppearanceCallback extends BottomSheetCallback {
    public final WindowInsetsCompat insets;
    /**
     * isLightStatusBar is null when no sheet color could be found, and updates then use
     * appearanceLight instead.
     */
    public final Boolean isLightStatusBar;
    /**
     * appearanceLight holds the window's light-status-bar appearance as read in setWindow. It is
     * used to restore the window and as the fallback.
     */
    public boolean appearanceLight;
    /**
     * window is null until setWindow runs, and until then updates only adjust padding.
     */
    public Window window;

    public StatusBarAppearanceCallback(FrameLayout frameLayout, WindowInsetsCompat insets) {
        this.insets = insets;
        // BottomSheetBehavior.from requires frameLayout to carry a BottomSheetBehavior in its
        // layout params.
        MaterialShapeDrawable backgroundDrawable = BottomSheetMembers.materialShapeDrawable(BottomSheetBehavior.from(frameLayout));
        ColorStateList sheetColors;
        if (backgroundDrawable != null) {
            sheetColors = backgroundDrawable.getFillColor();
        } else {
            sheetColors = ViewCompat.getBackgroundTintList(frameLayout);
        }

        int sheetColor;
        if (sheetColors != null) {
            // Only the default color is used, so state-specific colors in the list are ignored.
            sheetColor = sheetColors.getDefaultColor();
        } else {
            ColorStateList backgroundColors = DrawableUtils.getColorStateListOrNull(frameLayout.getBackground());
            Integer backgroundColor;
            if (backgroundColors != null) {
                backgroundColor = backgroundColors.getDefaultColor();
            } else {
                backgroundColor = null;
            }

            // With no color from any source, the lightness stays unknown and the constructor ends
            // here.
            if (backgroundColor == null) {
                this.isLightStatusBar = null;
                return;
            }
            sheetColor = backgroundColor;
        }
        this.isLightStatusBar = MaterialColors.isColorLight(sheetColor);
    }

    @Override
    public final void onSheetLayout(View view) {
        updateStatusBarAppearance(view);
    }

    @Override
    public final void onSheetSlide(View view) {
        updateStatusBarAppearance(view);
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        updateStatusBarAppearance(view);
    }

    public final void updateStatusBarAppearance(View view) {
        boolean light;
        PaymentHelpers controller;
        // Example: with a top inset of 48 and a sheet top of 20, the sheet sits under the status
        // bar and gets 48 - 20 = 28 of top padding.
        if (view.getTop() < this.insets.getSystemWindowInsetTop()) {
            if (this.window != null) {
                Boolean lightSheet = this.isLightStatusBar;
                // The sheet's own lightness wins, and the window's recorded appearance is used
                // only when the sheet color is unknown.
                light = lightSheet == null ? this.appearanceLight : lightSheet.booleanValue();
                Window window = this.window;
                CompatHolder compatHolder = new CompatHolder(window.getDecorView(), 15);
                // The controller is chosen by API level: one type for 30 and up, one for 26 to 29,
                // and one for older releases. Each gets the same decor-view holder.
                if (Build.VERSION.SDK_INT >= 30) {
                    InsetsControllerApi30 api30Controller = new InsetsControllerApi30(window.getInsetsController(), compatHolder);
                    api30Controller.window = window;
                    controller = api30Controller;
                } else {
                    if (Build.VERSION.SDK_INT >= 26) {
                        controller = new InsetsControllerApi26(window, compatHolder);
                    } else {
                        controller = new LegacyInsetsController(window, compatHolder);
                    }
                }
                controller.setInteractive(light);
            }
            view.setPadding(view.getPaddingLeft(), this.insets.getSystemWindowInsetTop() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
            return;
        }

        // A top of exactly 0 leaves appearance and padding untouched. Any other top at or below
        // the inset restores the recorded appearance and removes the top padding.
        if (view.getTop() != 0) {
            if (this.window != null) {
                light = this.appearanceLight;
                Window window = this.window;
                CompatHolder compatHolder = new CompatHolder(window.getDecorView(), 15);

                if (Build.VERSION.SDK_INT < 30) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        controller = new InsetsControllerApi26(window, compatHolder);
                    } else {
                        controller = new LegacyInsetsController(window, compatHolder);
                    }
                } else {
                    InsetsControllerApi30 api30Controller = new InsetsControllerApi30(window.getInsetsController(), compatHolder);
                    api30Controller.window = window;
                    controller = api30Controller;
                }
                controller.setInteractive(light);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // Passing the same window again is skipped, so the appearance recorded earlier is kept.
        if (this.window == window) {
            return;
        }
        this.window = window;
        // A null window leaves appearanceLight at its previous value and stops updates from
        // touching any window.
        if (window != null) {
            View decorView = window.getDecorView();
            this.appearanceLight = new WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars();
        }
    }
}
