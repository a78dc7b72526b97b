/*
 * Kotlin-style helpers. toJson serialises any non-null object with a new Gson instance, runNow
 * calls a function at once on the calling thread, and runDelayed defers the call through a
 * Handler.
 */
package com.payment.paymentsdk.helper.extensions;

import android.os.Handler;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.lambda.FunctionRunnable;

public abstract class ExtensionsKt {
    public static final String toJson(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return new Gson().toJson(obj);
    }

    private static final void invokeFunc(final Function0 func) {
        Intrinsics.checkNotNullParameter(func, "$func");
        func.invoke();
    }

    public static void runNow(Function0 func) {
        invokeFunc(func);
    }

    // Runs func on the current thread's looper after a short delay.
    public static final void runDelayed(final Function0 func) {
        Intrinsics.checkNotNullParameter(func, "func");
        // The no-argument Handler binds to the calling thread's Looper, so the caller must be on a
        // thread that has one; the 80 is in milliseconds.
        new Handler().postDelayed(new FunctionRunnable(func, 3), 80L);
    }
}
