package app.typecache;

import conversion.Binding;

/**
 * Pairs a class with a {@link Binding}.
 */
public final class ClassBinding {
    /**
     * The constructor checks neither argument, so either field may be null.
     */
    public final Class<?> type;

    public final Binding binding;

    /**
     * @param type class key
     * @param binding binding definition
     */
    public ClassBinding(Class<?> type, Binding binding) {
        this.type = type;
        this.binding = binding;
    }
}
