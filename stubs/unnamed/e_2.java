package unnamed;

/**
 * R8 bag of outlined helpers: B(value) precedes a forced null-pointer failure; b(modelClass) is the default create(Class),
 * which throws.
 */
public final class e_2 {
    /** Outlined call before a forced null-pointer failure; it does nothing of its own. */
    public static void B(Object value) {
    }

    /** ViewModelProvider.Factory's default create(Class): it is not supported without extras. */
    public static void b(Class modelClass) {
        throw new UnsupportedOperationException("This factory needs CreationExtras to create " + modelClass);
    }
}
