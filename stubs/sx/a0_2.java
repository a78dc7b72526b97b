package sx;

import java.util.Map;

import kotlin.Pair;

/** R8 bag: H0 = kotlin.collections.mapOf(vararg pairs). */
public final class a0_2 {
    public static Map H0(Pair[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
