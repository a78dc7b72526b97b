// Renamed kotlin.collections.CollectionsKt (served): each member forwards to the one it stands for.
package collections;

import java.util.List;

public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
