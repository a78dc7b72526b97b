// Renamed kotlin.collections.MapsKt (served): mapOf(pair).
package maps;

import java.util.Map;

import kotlin.Pair;

public final class SingletonMaps {
    private SingletonMaps() {
    }

    public static Map mapOf(Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }
}
