package app.typecache;

import conversion.Converter;

/**
 * Immutable pair of a class and a {@link Converter}.
 */
public final class ConverterBinding {
    public final Class<?> type;

    public final Converter converter;

    /**
     * @param type class key
     * @param converter converter instance
     */
    public ConverterBinding(Class<?> type, Converter converter) {
        // Both values are stored exactly as given, and neither one is checked for null.
        this.type = type;
        this.converter = converter;
    }
}
