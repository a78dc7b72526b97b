package drawable;

import android.graphics.drawable.Drawable;

import ka.b0_2;
import ka.f0_2;

public abstract class DrawableWrapper implements f0_2, b0_2 {
    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        if (drawable != null) {
            this.drawable = drawable;
        } else {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * A copy from the constant state keeps callers from sharing mutable state. Without a constant
     * state the held drawable itself is returned.
     */
    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState == null ? drawable : constantState.newDrawable();
    }
}
