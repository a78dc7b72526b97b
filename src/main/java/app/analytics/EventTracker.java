package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import app.payments.flow.w_2;

import up.RequestSink;

import wg.u1_2;

public final class EventTracker implements EventReporter {
    public final wp.c_2 durationProvider;
    public final qs.g_2 logger;
    public final up.c_2 repository;
    public final kotlin.coroutines.CoroutineContext workContext;

    /**
     * repository is taken as t_2 and stored as up.c_2; it must stay a t_2, or the cast in
     * PaymentEventCoroutine fails.
     */
    public EventTracker(RequestSink repository, qs.g_2 logger, wp.a_2 durationProvider, kotlinx.coroutines.CoroutineDispatcher workContext) {
        Intrinsics.checkNotNullParameter(durationProvider, "durationProvider");
        Intrinsics.checkNotNullParameter(workContext, "workContext");
        this.repository = repository;
        this.logger = logger;
        this.durationProvider = durationProvider;
        this.workContext = workContext;
    }

    /**
     * Each call creates its own coroutine with a null continuation and hands it to u1_2.r0 on
     * workContext.
     */
    public final void track(de.f_2 event) {
        u1_2.r0(w_2.c(this.workContext), null, 0, new PaymentEventCoroutine(this, event, null), 3);
    }
}
