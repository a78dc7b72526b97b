// Renamed kotlin.collections.ArraysKt (served): each member forwards to the one it stands for.
package collections;

import java.util.List;

public final class ArraysHelper {
    private ArraysHelper() {
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
