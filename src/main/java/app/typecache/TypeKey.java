package app.typecache;

import conversion.Qualifier;

/**
 * Two classes together with a qualifier.
 */
public final class TypeKey {
    /** First class component. */
    public final Class<?> first;

    /** Second class component. */
    public final Class<?> second;

    /** Qualifier component. */
    public final Qualifier qualifier;

    /**
     * @param first first class
     * @param second second class
     * @param qualifier qualifier
     */
    public TypeKey(Class<?> first, Class<?> second, Qualifier qualifier) {
        // No component is null-checked, and this class defines no equals or hashCode, so two keys
        // are equal only if they are the same instance.
        this.first = first;
        this.second = second;
        this.qualifier = qualifier;
    }
}
