// Stand-in for Glide's ModelLoaderFactory: l = build from the registered loaders.
package oa;

public interface u_2 {
    t_2 l(z_2 factories);
}
