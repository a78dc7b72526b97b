// Stand-in for Glide's bitmap-pool LRU strategy interface (package-private in Glide, so not reachable).
package la;

import android.graphics.Bitmap;

public interface j_2 {
    void a(Bitmap bitmap);

    Bitmap c(int width, int height, Bitmap.Config config);

    String h(int width, int height, Bitmap.Config config);

    int i(Bitmap bitmap);

    String j(Bitmap bitmap);

    Bitmap removeLast();
}
