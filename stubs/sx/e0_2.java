package sx;

import java.util.Set;

import kotlin.collections.SetsKt;

/** R8 bag of kotlin.collections set calls: N0 = minus(Set, element), Q0 = plus(Set, element). */
public final class e0_2 {
    private e0_2() {
    }

    public static Set N0(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set Q0(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
