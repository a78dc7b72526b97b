package app.analytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import up.RequestSink;

public final class EventTracker implements EventReporter {
    public final wp.c_2 durationProvider;
    public final qs.g_2 requestFactory;
    public final up.c_2 requestExecutor;
    public final kotlin.coroutines.CoroutineContext workContext;

    /**
     * requestExecutor is taken as a RequestSink and stored as up.c_2; it must stay a RequestSink,
     * or the cast in PaymentEventCoroutine fails.
     */
    public EventTracker(RequestSink requestExecutor, qs.g_2 requestFactory, wp.a_2 durationProvider, kotlinx.coroutines.CoroutineDispatcher workContext) {
        Intrinsics.checkNotNullParameter(durationProvider, "durationProvider");
        Intrinsics.checkNotNullParameter(workContext, "workContext");
        this.requestExecutor = requestExecutor;
        this.requestFactory = requestFactory;
        this.durationProvider = durationProvider;
        this.workContext = workContext;
    }

    /**
     * Each call creates its own coroutine with a null continuation and launches it on
     * workContext.
     */
    public final void track(de.f_2 event) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.workContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentEventCoroutine(this, event, null));
    }
}
