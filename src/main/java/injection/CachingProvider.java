/*
 * Wraps an InstanceProvider so that the first result its factory returns is cached and reused.
 * of() returns a delegate that is already a CachingProvider unchanged, so providers are never
 * wrapped twice. get() uses double-checked locking on the volatile instance field. The
 * UNINITIALIZED sentinel tells "not yet computed" apart from a null result.
 */
package injection;

import provision.InstanceProvider;

public final class CachingProvider implements InstanceProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile InstanceProvider factory;
    public volatile Object instance;

    public static InstanceProvider of(InstanceProvider delegate) {
        if (delegate instanceof CachingProvider) {
            return delegate;
        }
        CachingProvider delegateFactory = new CachingProvider();
        delegateFactory.instance = UNINITIALIZED;
        delegateFactory.factory = delegate;
        return delegateFactory;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.factory.get();
                    Object current = this.instance;
                    // If the factory re-entered get() on this provider and cached a different
                    // object, that recursion is reported. The identical object is accepted.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Clearing the factory after caching lets it, and what it references, be
                    // garbage collected.
                    this.factory = null;
                }
            }
        }
        return result;
    }
}
