package app.continuation;

/**
 * Resumes owner.k; the suspended marker is passed back unwrapped so the caller sees the
 * suspension, other results go into kotlin.Result.
 */
public final class KContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AnalyticsContext owner;

    public KContinuation(
            AnalyticsContext owner,
            kotlin.coroutines.Continuation creator
    ) {
        super(creator);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit tells the owner that it is being resumed with this continuation
        this.label |= Integer.MIN_VALUE;
        Object res = this.owner.k(null, null, null, this);
        if (res == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return res;
        }
        return rx.Results.box(res);
    }
}
