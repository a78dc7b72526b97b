package kv;

import injection.CachingProvider;

/** Dagger's DoubleCheck statics under a renamed name: the unset marker and lazy(provider). */
public final class CachedProvider {
    public static final Object UNINITIALIZED = CachingProvider.UNINITIALIZED;

    public static dagger.Lazy lazy(javax.inject.Provider provider) {
        return dagger.internal.DoubleCheck.lazy(provider);
    }
}
