/*
 * A two-argument Kotlin suspend lambda that takes a Boolean and returns it unchanged, boxed.
 */
package app.challenge.ui;

public final class BooleanContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean enabled;

    @Override
    public final kotlin.coroutines.Continuation create(Object bool, kotlin.coroutines.Continuation completion) {
        // Each create call makes a fresh instance with arity 2 and stores the unboxed argument. A
        // non-Boolean argument throws ClassCastException here.
        BooleanContinuation continuation = new BooleanContinuation(2, completion);
        continuation.enabled = ((Boolean) bool).booleanValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure. Otherwise it returns the stored flag, so
        // true in gives Boolean.TRUE out.
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.enabled);
    }

    public BooleanContinuation(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
