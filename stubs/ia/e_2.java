// Stand-in for Glide's header-parser type reader (package-private there).
package ia;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface e_2 {
    ImageHeaderParser.ImageType e(d_2 parser) throws IOException;
}
