package app.challenge.ui;

import app.challenge.ui.c0_2;

public final class SuspendCallback extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c0_2 handler;
    public Object result;
    public int label;
    public String tag;
    public final c0_2 owner;

    public SuspendCallback(c0_2 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume; owner.a then re-enters with this object and the
        // stored result.
        this.label |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
