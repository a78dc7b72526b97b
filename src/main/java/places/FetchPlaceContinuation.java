/*
 * Continuation for PlacesClientImpl.fetchPlace. Each resume stores the incoming result and ORs
 * Integer.MIN_VALUE into stateBits, then calls fetchPlace again with a null place id and this
 * continuation.
 */
package places;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FetchPlaceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PlacesClientImpl placesService;
    public Object result;
    public int stateBits;

    public final PlacesClientImpl delegate;

    public FetchPlaceContinuation(PlacesClientImpl placesClientImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = placesClientImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes stateBits negative, so a value of 1 becomes -2147483647.
        this.stateBits |= Integer.MIN_VALUE;
        Object fetchPlace = this.delegate.fetchPlace(null, this);
        // Any result other than COROUTINE_SUSPENDED is boxed as a Result before it returns.
        return fetchPlace == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? fetchPlace : rx.Results.box(fetchPlace);
    }
}
