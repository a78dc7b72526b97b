// Stand-in for Media3's loadable parser interface (not served).
package g6;

import android.net.Uri;

import java.io.IOException;

import k5.j_2;

public interface s_2 {
    Object l(Uri uri, j_2 input) throws IOException;
}
