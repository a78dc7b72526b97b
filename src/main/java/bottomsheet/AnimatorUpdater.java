package bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import shape.SheetShapeDrawable;

/**
 * Mode 0 expects a BottomSheetBehavior target, and any other mode a TextInputLayout. A wrong
 * pairing throws ClassCastException.
 */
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
                // The animator must produce Float values.
                float value = (Float) valueAnimator.getAnimatedValue();
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                SheetShapeDrawable materialShapeDrawable = behavior.i;
                // With no drawable yet, this frame is skipped.
                if (materialShapeDrawable != null) {
                    materialShapeDrawable.setAnimationProgress(value);
                    return;
                }
                return;
            default:
                float val = (float) valueAnimator.getAnimatedValue();
                ((TextInputLayout) this.target).n1.k(val);
                return;
        }
    }
}
