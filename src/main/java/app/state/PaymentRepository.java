/*
 * Holds the cache, remote source and mapper as final fields and adds no behavior of its own.
 */
package app.state;

import nr.Cache;
import up.Mapper;
import up.RemoteSource;

public final class PaymentRepository implements Repository {
    public final Cache cache;
    public final RemoteSource remoteSource;
    public final Mapper mapper;

    /**
     * The parameters come in the order mapper, remoteSource, cache, which is not the order the
     * fields are declared in.
     */
    public PaymentRepository(Mapper mapper, RemoteSource remoteSource, Cache cache) {
        this.cache = cache;
        this.remoteSource = remoteSource;
        this.mapper = mapper;
    }
}
