// Renamed kotlin.collections.MapsKt (served): plus gives a LinkedHashMap, as MapsKt's does.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapsHelper {
    private MapsHelper() {
    }

    public static LinkedHashMap plus(Map map, Map other) {
        return (LinkedHashMap) kotlin.collections.MapsKt.plus(map, other);
    }
}
