// Stand-in for Glide's bitmap-pool key of width, height and config (package-private in Glide).
package la;

import android.graphics.Bitmap;

import java.util.Objects;

public final class b_2 implements k_2 {
    public int b;
    public int c;
    public Bitmap.Config d;

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).b == b && ((b_2) o).c == c && ((b_2) o).d == d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(b, c, d);
    }

    @Override
    public String toString() {
        return "[" + b + "x" + c + "], " + d;
    }
}
