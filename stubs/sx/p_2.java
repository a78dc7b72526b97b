// R8 bag of kotlin.collections helpers.
package sx;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** CollectionsKt.plus(a, b) */
    public static List B1(Iterable a, Iterable b) {
        return CollectionsKt.plus(a, b);
    }
}
