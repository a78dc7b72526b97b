package drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class RecyclableDrawableWrapper extends DrawableWrapper {
    // 0 wraps a plain drawable; any other value wraps a GifDrawable.
    public final int kind;

    public RecyclableDrawableWrapper(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    /**
     * Byte estimate at 4 bytes per pixel: 100x50 gives 20000. It is clamped to at least 1 so an
     * unknown or zero size still counts. Other kinds sum the decoder buffers, with 4 bytes per
     * int, plus the frame size.
     */
    @Override
    public final int getSize() {
        if (this.kind == 0) {
            return Math.max(1, this.drawable.getIntrinsicWidth() * 4 * this.drawable.getIntrinsicHeight());
        }
        return ((GifDrawable) this.drawable).getSize();
    }

    @Override
    public final void initialize() {
        Bitmap bitmap;
        // Kind 1 is always a GifDrawable. Other kinds check the type and skip drawables that hold no
        // bitmap.
        if (this.kind != 1) {
            Drawable drawable = this.drawable;
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else if (!(drawable instanceof GifDrawable)) {
                return;
            } else {
                bitmap = ((GifDrawable) drawable).getFirstFrame();
            }
            bitmap.prepareToDraw();
            return;
        }
        ((GifDrawable) this.drawable).getFirstFrame().prepareToDraw();
    }

    /**
     * Kind 0 holds nothing to release. Animation stops before its frames and decoder are freed.
     */
    @Override
    public final void recycle() {
        if (this.kind == 0) {
            return;
        }
        GifDrawable animatedImageDrawable = (GifDrawable) this.drawable;
        animatedImageDrawable.stop();
        animatedImageDrawable.recycle();
    }

    @Override
    public final Class getResourceClass() {
        // Kind 0 reports the runtime class of the wrapped drawable.
        return this.kind == 0 ? this.drawable.getClass() : GifDrawable.class;
    }
}
