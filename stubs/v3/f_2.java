// Stand-in for androidx.core's font-request result (package-private there): typeface a, or the
// failure reason b (0 = success).
package v3;

import android.graphics.Typeface;

public final class f_2 {
    public final Typeface a;
    public final int b;

    public f_2(Typeface a, int b) {
        this.a = a;
        this.b = b;
    }
}
