package kv;

import injection.CachingProvider;
import provision.InstanceProvider;

/** Dagger's DoubleCheck.provider under its renamed name: the program's CachingProvider.of. */
public final class c_2 {
    public static h_2 b(InstanceProvider provider) {
        return CachingProvider.of(provider);
    }
}
