package providers;

import injection.CachingProvider;
import provision.InstanceProvider;

/** Dagger's DoubleCheck.provider under another renamed name: the program's CachingProvider.of. */
public final class CachedProvider {
    public static InstanceProvider of(InstanceProvider provider) {
        return CachingProvider.of(provider);
    }
}
