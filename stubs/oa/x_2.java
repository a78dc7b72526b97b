// Stand-in for Glide's ResourceLoader: resource ids loaded through the uri loader.
package oa;

import android.content.res.Resources;

public final class x_2 implements t_2 {
    public final Resources resources;
    public final t_2 uriLoader;

    public x_2(Resources resources, t_2 uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
