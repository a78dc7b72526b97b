package sx;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** R8 bag of kotlin.collections helpers: H0 = mapOf(vararg pairs). */
public final class a0_2 {
    private a0_2() {
    }

    public static Map H0(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
