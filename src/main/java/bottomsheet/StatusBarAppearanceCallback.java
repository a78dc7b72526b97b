package bottomsheet;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.challenge.PaymentHelpers;

import common.KotlinIntrinsics;

import app.compat.CompatHolder;

import com.google.android.material.color.MaterialColors;

import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.LegacyInsetsController;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.bottomsheet.BottomSheetMembers;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Adjusts status bar appearance and top padding as the sheet slides under the status bar inset.
 */
public final class StatusBarAppearanceCallback extends BottomSheetCallback {
    public final WindowInsetsCompat insetsHolder;
    public final Boolean isLightStatusBar;
    public boolean appearanceLight;
    public Window window;

    public StatusBarAppearanceCallback(FrameLayout frameLayout, WindowInsetsCompat insets) {
        this.insetsHolder = insets;
        // The sheet color comes from its shape drawable, else from the view's background tint,
        // else from the background itself.
        MaterialShapeDrawable backgroundDrawable = BottomSheetMembers.materialShapeDrawable(BottomSheetBehavior.from(frameLayout));
        ColorStateList materialColorStateList;
        if (backgroundDrawable != null) {
            materialColorStateList = backgroundDrawable.getFillColor();
        } else {
            materialColorStateList = ViewCompat.getBackgroundTintList(frameLayout);
        }

        int isColor;
        if (materialColorStateList != null) {
            isColor = materialColorStateList.getDefaultColor();
        } else {
            ColorStateList backgroundColors = KotlinIntrinsics.colorStateListOf(frameLayout.getBackground());
            Integer backgroundColor;
            if (backgroundColors != null) {
                backgroundColor = backgroundColors.getDefaultColor();
            } else {
                backgroundColor = null;
            }

            // No color found: isLightStatusBar stays null and the window's own appearance is used
            // instead.
            if (backgroundColor == null) {
                this.isLightStatusBar = null;
                return;
            }
            isColor = backgroundColor;
        }
        this.isLightStatusBar = MaterialColors.isColorLight(isColor);
    }

    @Override
    public final void onViewAttached(View view) {
        updateStatusBarAppearance(view);
    }

    @Override
    public final void onViewDetached(View view) {
        updateStatusBarAppearance(view);
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        updateStatusBarAppearance(view);
    }

    public final void updateStatusBarAppearance(View view) {
        boolean statusBarAppearance;
        PaymentHelpers invoke;
        // The sheet top is under the inset, so use the sheet's lightness and pad by the overlap.
        // Example: inset 48 and top 20 give padding 28.
        if (view.getTop() < this.insetsHolder.getSystemWindowInsetTop()) {
            // Without a window, only the padding is adjusted.
            if (this.window != null) {
                Boolean bool = this.isLightStatusBar;
                statusBarAppearance = bool == null ? this.appearanceLight : bool.booleanValue();
                Window window = this.window;
                CompatHolder compatHolder = new CompatHolder(window.getDecorView(), 15);
                // The controller is chosen by API level: 30 and up, 26 and up, or older.
                if (Build.VERSION.SDK_INT >= 30) {
                    InsetsControllerApi30 controller30 = new InsetsControllerApi30(window.getInsetsController(), compatHolder);
                    controller30.window = window;
                    invoke = controller30;
                } else {
                    if (Build.VERSION.SDK_INT >= 26) {
                        invoke = new InsetsControllerApi26(window, compatHolder);
                    } else {
                        invoke = new LegacyInsetsController(window, compatHolder);
                    }
                }
                invoke.setInteractive(statusBarAppearance);
            }
            view.setPadding(view.getPaddingLeft(), this.insetsHolder.getSystemWindowInsetTop() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
            return;
        }

        // The sheet is clear of the inset: restore the window's saved appearance and remove the
        // padding. With top 0 and no inset, nothing changes.
        if (view.getTop() != 0) {
            if (this.window != null) {
                statusBarAppearance = this.appearanceLight;
                Window window = this.window;
                CompatHolder compatHolder = new CompatHolder(window.getDecorView(), 15);

                if (Build.VERSION.SDK_INT < 30) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        invoke = new InsetsControllerApi26(window, compatHolder);
                    } else {
                        invoke = new LegacyInsetsController(window, compatHolder);
                    }
                } else {
                    InsetsControllerApi30 controller30 = new InsetsControllerApi30(window.getInsetsController(), compatHolder);
                    controller30.window = window;
                    invoke = controller30;
                }
                invoke.setInteractive(statusBarAppearance);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // The same window keeps the appearance captured earlier.
        if (this.window == window) {
            return;
        }
        this.window = window;
        if (window != null) {
            View decorView = window.getDecorView();
            // Records the window's current appearance so it can be restored when the sheet moves
            // away.
            this.appearanceLight = new WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars();
        }
    }
}
