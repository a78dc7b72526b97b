package be;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose runtime's ComposableLambdaKt as R8 names it (part of the one Compose stand-in):
 * f(composer, key, block) = composableLambda (remembered: here made anew).
 */
public final class a_2 {
    private a_2() {
    }

    public static ComposableLambda f(androidx.compose.runtime.Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, true, block);
    }
}
