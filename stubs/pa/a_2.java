// Stand-in for Glide's HttpGlideUrlLoader, with its model cache.
package pa;

public final class a_2 implements oa.t_2 {
    public final x8.c_2 modelCache;

    public a_2(x8.c_2 modelCache) {
        this.modelCache = modelCache;
    }
}
