package app.challenge.ui;

public final class SuspendCallback extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ImageFetcher fetcher;
    public Object result;
    public int label;
    public String url;
    public final ImageFetcher owner;

    public SuspendCallback(ImageFetcher owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume; owner.fetch then re-enters with this object and the
        // stored result.
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
