// Renamed kotlin.collections.CollectionsKt (served): contains(iterable, element).
package iterables;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static boolean contains(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }
}
