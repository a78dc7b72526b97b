package my;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** R8 bag of kotlin.sequences calls: l3 = generateSequence(seed, next). */
public final class l_2 {
    private l_2() {
    }

    public static Sequence l3(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
