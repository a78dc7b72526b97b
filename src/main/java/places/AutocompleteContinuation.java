/*
 * Continuation for PlacesClientImpl.findAutocompletePredictions. On resume it records the result,
 * sets the sign bit of stateBits, and calls that method again with null, null and 0 plus itself. A
 * COROUTINE_SUSPENDED value is returned as is; anything else goes through rx.Results.box first.
 */
package places;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AutocompleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PlacesClientImpl owner;
    public int label;
    public Object result;
    public int stateBits;

    public final PlacesClientImpl delegate;

    public AutocompleteContinuation(PlacesClientImpl placesClientImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = placesClientImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        Object findAutocompletePredictions = this.delegate.findAutocompletePredictions(null, null, 0, this);
        return findAutocompletePredictions == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? findAutocompletePredictions : rx.Results.box(findAutocompletePredictions);
    }
}
