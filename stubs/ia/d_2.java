// Stand-in for Glide's image header parser interface.
package ia;

import java.io.IOException;
import java.io.InputStream;

import la.h_2;

public interface d_2 {
    /** Reads the image orientation from the stream. */
    int c(InputStream is, h_2 byteArrayPool) throws IOException;

    /** Reads the image type from the stream. */
    com.bumptech.glide.load.ImageHeaderParser.ImageType b(InputStream is) throws IOException;
}
