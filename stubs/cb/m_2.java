// Stand-in for Glide's util helpers (R8 bag).
package cb;

import android.graphics.Bitmap;

public final class m_2 {
    private m_2() {
    }

    /** Bytes the bitmap takes. */
    public static int c(Bitmap bitmap) {
        // There is no recycled check here; Glide throws IllegalStateException for a recycled
        // bitmap.
        return bitmap.getAllocationByteCount();
    }
}
