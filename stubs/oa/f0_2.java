// Stand-in for Glide's UriLoader.LocalUriFetcherFactory: j = the fetcher of a local uri.
package oa;

import android.net.Uri;

public interface f0_2 {
    com.bumptech.glide.load.data.e_2 j(Uri uri);
}
