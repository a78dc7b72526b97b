package gp;

import java.util.Map;

import kotlin.Pair;

/** R8 bag: q(key, value) = kotlin.collections.mapOf(key to value). */
public final class t0_2 {
    public static Map q(Object key, Object value) {
        return kotlin.collections.MapsKt.mapOf(new Pair(key, value));
    }
}
