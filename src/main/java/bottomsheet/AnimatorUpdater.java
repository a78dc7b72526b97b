/*
 * Drives one of two Material animations from a ValueAnimator's float value. Mode 0 feeds the value
 * into the bottom sheet's background shape as its interpolation, and any other mode feeds it into
 * a text input layout's collapsing-text helper as the expansion fraction. target is cast on every
 * update, so it must be a BottomSheetBehavior for mode 0 and a TextInputLayout for any other mode.
 */
package bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetMembers;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayoutMembers;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public AnimatorUpdater(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // The animator must produce Float values, and the cast unboxes them.
                float value = (Float) valueAnimator.getAnimatedValue();
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                MaterialShapeDrawable materialShapeDrawable = BottomSheetMembers.materialShapeDrawable(behavior);
                // When the behavior has no shape drawable, the frame is skipped without error.
                if (materialShapeDrawable != null) {
                    materialShapeDrawable.setInterpolation(value);
                    return;
                }
                return;
            default:
                float val = (float) valueAnimator.getAnimatedValue();
                TextInputLayoutMembers.collapsingTextHelper((TextInputLayout) this.target).setExpansionFraction(val);
                return;
        }
    }
}
