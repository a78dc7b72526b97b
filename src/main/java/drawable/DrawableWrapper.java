/*
 * Holds a non-null Drawable as a Glide resource; get returns a new copy from its constant state
 * when one exists, otherwise the wrapped instance itself.
 */
package drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableWrapper implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        if (drawable != null) {
            this.drawable = drawable;
        } else {
            // Null is rejected here, so get can read the drawable without a null check.
            throw new NullPointerException("Argument must not be null");
        }
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState == null ? drawable : constantState.newDrawable();
    }
}
