package app.lambda;

import com.payment.paymentsdk.helper.extensions.ExtensionsKt;

import kotlin.jvm.functions.Function0;

/**
 * Runnable shared by several call sites, picked by kind: kind 3 runs the function it holds now
 * (ExtensionsKt.runDelayed posts it).
 */
public final class FunctionRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public FunctionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ExtensionsKt.runNow((Function0) target);
    }
}
