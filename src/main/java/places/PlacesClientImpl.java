/*
 * Turns the Places SDK client's task-based calls into suspending calls written directly against
 * continuations. Each call finds or creates its frame, sends the SDK request with a continueWith
 * that maps the SDK result into this package's types, and hands the task to await. If the task has
 * already finished, the result is used at once. Otherwise the call returns COROUTINE_SUSPENDED,
 * and the task's completion listener later resumes the frame, which re-enters the same method with
 * the frame as its continuation.
 */
package places;

import android.text.SpannableString;

import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ys.PlacesLogger;

/**
 * The places service over the Places SDK's client. Both calls suspend until the client's task
 * completes, keeping their state in AutocompleteContinuation / FetchPlaceContinuation, and return
 * the result as a Result (a failure as a failed one): boxed when returned at once, as its value when
 * resumed (the continuation boxes it).
 */
public final class PlacesClientImpl implements PlacesService {
    public final PlacesClient client;
    public final PlacesLogger logger;

    public PlacesClientImpl(PlacesClient client, PlacesLogger logger) {
        this.client = client;
        this.logger = logger;
    }

    @Override
    public Object findAutocompletePredictions(String query, String country, int limit, Continuation continuation) {
        // A re-entry is recognised by the frame type together with the sign bit of stateBits; any
        // other continuation belongs to the caller and is wrapped in a new frame.
        boolean resumed = continuation instanceof AutocompleteContinuation
                && (((AutocompleteContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0;
        AutocompleteContinuation frame = resumed ? (AutocompleteContinuation) continuation : new AutocompleteContinuation(this, continuation);
        // Only the sign bit is cleared, so the mark is consumed once and the remaining bits are
        // kept.
        frame.stateBits &= Integer.MAX_VALUE;
        // Label 1 is set before awaiting, so on re-entry the request is not sent again and the
        // stored frame.result is read instead.
        if (frame.label == 0) {
            frame.owner = this;
            frame.label = 1;
            Task<List<AutocompletePrediction>> task = client
                    .findAutocompletePredictions(new FindAutocompletePredictionsRequest(query, Collections.singletonList(country)))
                    .continueWith(Runnable::run, done -> {
                        List<AutocompletePrediction> predictions = new ArrayList<>();
                        // If the request failed, getResult throws inside continueWith and the
                        // mapped task fails with that exception, which await turns into a failure.
                        for (com.google.android.libraries.places.api.model.AutocompletePrediction p : done.getResult().getAutocompletePredictions()) {
                            // The check comes before the add, so at most limit items are kept:
                            // limit 3 with five results gives three, limit 0 gives an empty list,
                            // and a negative limit never matches and keeps everything.
                            if (predictions.size() == limit) {
                                break;
                            }
                            predictions.add(new AutocompletePrediction(new SpannableString(p.getPrimaryText()),
                                    new SpannableString(p.getSecondaryText()), p.getPlaceId()));
                        }
                        return predictions;
                    });
            Object outcome = await(task, frame);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
            // An immediate outcome is stored the same way as a resumed one, so both paths read
            // frame.result below.
            frame.result = outcome;
        }
        Object value;
        try {
            // A failure is rethrown here and caught below, so it comes back out as a failure,
            // while a success is wrapped in the response.
            ResultKt.throwOnFailure(frame.result);
            value = new FindAutocompletePredictionsResponse((List<AutocompletePrediction>) frame.result);
        } catch (Exception e) {
            value = ResultKt.createFailure(e);
        }
        return resumed ? value : rx.Results.box(value);
    }

    @Override
    public Object fetchPlace(String placeId, Continuation continuation) {
        boolean resumed = continuation instanceof FetchPlaceContinuation
                && (((FetchPlaceContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0;
        FetchPlaceContinuation frame = resumed ? (FetchPlaceContinuation) continuation : new FetchPlaceContinuation(this, continuation);
        frame.stateBits &= Integer.MAX_VALUE;
        if (!resumed) {
            frame.placesService = this;
            Object outcome = await(client.fetchPlace(new FetchPlaceRequest(placeId))
                    .continueWith(Runnable::run, done -> new FetchPlaceResponse(done.getResult().getPlace().getName(), done.getResult().getPlace().getAddress())), frame);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
            frame.result = outcome;
        }
        return resumed ? frame.result : rx.Results.box(frame.result);
    }

    /**
     * The task's outcome as a Result's value now, or COROUTINE_SUSPENDED and [frame] resumed with it
     * through its dispatcher.
     */
    private static Object await(Task<?> task, kotlin.coroutines.jvm.internal.ContinuationImpl frame) {
        if (task.isComplete()) {
            return task.isSuccessful() ? task.getResult() : ResultKt.createFailure(task.getException());
        }
        // Resuming through intercepted() hands the result to the frame's dispatcher rather than
        // running it on the thread that completed the task.
        task.addOnCompleteListener(Runnable::run, done -> frame.intercepted().resumeWith(done.isSuccessful() ? done.getResult() : ResultKt.createFailure(done.getException())));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
