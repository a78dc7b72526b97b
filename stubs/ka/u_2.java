// Stand-in for Glide's EngineJob: its executors, listeners and pool.
package ka;

import androidx.core.util.Pools;

public final class u_2 {
    public final na.c_2[] executors;
    public final v_2 engineListener;
    public final x_2 resourceListener;
    public final Pools.Pool pool;

    public u_2(na.c_2 disk, na.c_2 source, na.c_2 unlimited, na.c_2 animation, v_2 engineListener, x_2 resourceListener, Pools.Pool pool) {
        this.executors = new na.c_2[] {disk, source, unlimited, animation};
        this.engineListener = engineListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
