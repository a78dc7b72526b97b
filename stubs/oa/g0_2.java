// Stand-in for Glide's UriLoader: local uris through the fetcher factory.
package oa;

public final class g0_2 implements t_2 {
    public final f0_2 factory;

    public g0_2(f0_2 factory) {
        this.factory = factory;
    }
}
