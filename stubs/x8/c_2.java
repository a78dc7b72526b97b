// Stand-in for Glide's ModelCache (merged by R8 with a holder of its owner and kind).
package x8;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public final Object owner;
    public final int kind;
    /**
     * Entries here are never evicted, whereas Glide's ModelCache keeps them in a size-limited LRU
     * cache.
     */
    public final Map<Object, Object> cache = new HashMap<>();

    public c_2() {
        this(null, 0);
    }

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
