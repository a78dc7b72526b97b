// Alias of Kotlin's IntProgression (first a, last b); the callers read the bounds as fields.
package ky;

import kotlin.ranges.IntProgression;

public final class g_2 extends IntProgression {
    public final int a;
    public final int b;

    public g_2(int first, int last, int step) {
        super(first, last, step);
        this.a = getFirst();
        this.b = getLast();
    }
}
