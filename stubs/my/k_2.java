package my;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** R8 bag of kotlin.sequences calls: o3 = mapNotNull, n3 = firstOrNull. */
public final class k_2 {
    private k_2() {
    }

    public static Sequence o3(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Object n3(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
