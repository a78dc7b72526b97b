// R8 bag: r(first, last, step) = (first..last step step).toList().
package k0;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;

public final class t1_2 {
    private t1_2() {
    }

    public static List<Integer> r(int first, int last, int step) {
        return CollectionsKt.toList(IntProgression.Companion.fromClosedRange(first, last, step));
    }
}
