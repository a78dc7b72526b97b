/*
 * Coroutine body that EventTracker.track launches once per event. It asks the tracker's
 * requestFactory for a request built from the event and its S() parameters, then passes that
 * request to requestExecutor. All of this happens in one step with no suspension point.
 */
package app.analytics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import up.RequestSink;

public final class PaymentEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventTracker tracker;
    public final de.f_2 event;

    public PaymentEventCoroutine(EventTracker tracker, de.f_2 event, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; tracker and event are copied into a fresh instance bound
        // to the given continuation.
        return new PaymentEventCoroutine(this.tracker, this.event, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PaymentEventCoroutine coroutine = (PaymentEventCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The new instance's body runs directly, and Unit is returned whatever invokeSuspend
        // yields.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows before any request is built.
        kotlin.ResultKt.throwOnFailure(result);
        // Builds the request for the event and hands it to the executor.
        ((RequestSink) this.tracker.requestExecutor).execute(this.tracker.requestFactory.a(this.event, this.event.S()));
        return Unit.INSTANCE;
    }
}
