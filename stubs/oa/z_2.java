// Stand-in for Glide's multi model-loader factory: the loaders registered for a model class.
package oa;

import androidx.core.util.Pools;

import java.util.ArrayList;

public final class z_2 {
    public final Pools.Pool throwableListPool;

    public z_2(Pools.Pool throwableListPool) {
        this.throwableListPool = throwableListPool;
    }

    /** No loader is registered here, so the list is empty. */
    public ArrayList d(Class modelClass) {
        return new ArrayList<>();
    }

    /** The loader of model to data; none is registered here. */
    public t_2 c(Class modelClass, Class dataClass) {
        throw new com.bumptech.glide.Registry.NoModelLoaderAvailableException(modelClass, dataClass);
    }
}
