package drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.n_2;

import ha.e_2;

import la.d_2;

import ta.h_2;

public final class RecyclableDrawableWrapper extends DrawableWrapper {
    // 0 wraps a plain drawable; any other value wraps a ta.c_2.
    public final int kind;

    public RecyclableDrawableWrapper(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    /**
     * Byte estimate at 4 bytes per pixel: 100x50 gives 20000. It is clamped to at least 1 so an
     * unknown or zero size still counts. Other kinds sum the decoder buffers, with 4 bytes per
     * int, plus state.n.
     */
    @Override
    public final int a() {
        if (this.kind == 0) {
            return Math.max(1, this.drawable.getIntrinsicWidth() * 4 * this.drawable.getIntrinsicHeight());
        }
        h_2 state = ((ta.c_2) this.drawable).a.a;
        e_2 gifDecoderState = (e_2) state.a;
        return gifDecoderState.d.limit() + gifDecoderState.i.length + (gifDecoderState.j.length * 4) + state.n;
    }

    @Override
    public final void b() {
        Bitmap bitmap;
        // Kind 1 is always a ta.c_2. Other kinds check the type and skip drawables that hold no
        // bitmap.
        if (this.kind != 1) {
            Drawable drawable = this.drawable;
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else if (!(drawable instanceof ta.c_2)) {
                return;
            } else {
                bitmap = ((ta.c_2) drawable).a.a.l;
            }
            bitmap.prepareToDraw();
            return;
        }
        ((ta.c_2) this.drawable).a.a.l.prepareToDraw();
    }

    /**
     * Kind 0 holds nothing to release. Animation stops before its state is freed.
     */
    @Override
    public final void c() {
        if (this.kind == 0) {
            return;
        }
        ta.c_2 animatedImageDrawable = (ta.c_2) this.drawable;
        animatedImageDrawable.stop();
        animatedImageDrawable.d = true;
        h_2 state = animatedImageDrawable.a.a;
        state.c.clear();
        // The bitmap and the three frame targets are nulled after release, so a repeated call does
        // not return them twice.
        Bitmap bitmap = state.l;
        if (bitmap != null) {
            state.e.a(bitmap);
            state.l = null;
        }
        state.f = false;
        ta.e_2 firstTarget = state.i;
        n_2 requests = state.d;
        if (firstTarget != null) {
            requests.l(firstTarget);
            state.i = null;
        }
        ta.e_2 secondTarget = state.k;
        if (secondTarget != null) {
            requests.l(secondTarget);
            state.k = null;
        }
        ta.e_2 thirdTarget = state.m;
        if (thirdTarget != null) {
            requests.l(thirdTarget);
            state.m = null;
        }
        e_2 gifDecoderState = (e_2) state.a;
        gifDecoderState.l = null;
        byte[] bytes = gifDecoderState.i;
        f9.c_2 poolProvider = gifDecoderState.c;
        if (bytes != null) {
            la.h_2 arrayPool = (la.h_2) poolProvider.b;
            if (arrayPool != null) {
                arrayPool.h(bytes);
            }
        }
        int[] ints = gifDecoderState.j;
        if (ints != null) {
            la.h_2 arrayPool = (la.h_2) poolProvider.b;
            if (arrayPool != null) {
                arrayPool.h(ints);
            }
        }
        Bitmap bitmap2 = gifDecoderState.m;
        if (bitmap2 != null) {
            ((d_2) poolProvider.a).a(bitmap2);
        }
        gifDecoderState.m = null;
        gifDecoderState.d = null;
        gifDecoderState.s = null;
        byte[] moreBytes = gifDecoderState.e;
        if (moreBytes != null) {
            la.h_2 arrayPool = (la.h_2) poolProvider.b;
            if (arrayPool != null) {
                arrayPool.h(moreBytes);
            }
        }
        state.j = true;
    }

    @Override
    public final Class d() {
        // Kind 0 reports the runtime class of the wrapped drawable.
        return this.kind == 0 ? this.drawable.getClass() : ta.c_2.class;
    }
}
