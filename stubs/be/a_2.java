package be;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose runtime's ComposableLambdaKt as R8 names it (part of the one Compose stand-in):
 * g(block, tracked, key) = composableLambdaInstance(key, tracked, block); W = updateChangedFlags; f(composer, key, block) = composableLambda (remembered: here made anew).
 */
public final class a_2 {
    private a_2() {
    }

    /** updateChangedFlags */
    public static int W(int flags) {
        return androidx.compose.runtime.RuntimeKt.updateChangedFlags(flags);
    }

    public static ComposableLambda g(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static ComposableLambda f(androidx.compose.runtime.Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, true, block);
    }
}
