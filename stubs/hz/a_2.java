package hz;

/** Dagger's Preconditions as R8 names it: P(type, value) = checkBuilderRequirement(value, type). */
public final class a_2 {
    private a_2() {
    }

    public static <T> void P(Class<T> type, T value) {
        dagger.internal.Preconditions.checkBuilderRequirement(value, type);
    }
}
