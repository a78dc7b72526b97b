/*
 * fetch is a suspend function written as an explicit state machine. A first call returns null for
 * a null URL; otherwise it switches to workContext to download and decode the bitmap, and a
 * resumed call returns what that produced. read opens the URL stream, decodes it with
 * BitmapFactory, and reports an IOException before returning null.
 */
package app.challenge.ui;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

/** Fetches an image on the work context; a failure goes to the error reporter and gives null. */
public final class ImageFetcher {
    public final gu.ErrorReporter errorReporter;
    public final CoroutineContext workContext;

    public ImageFetcher(gu.ErrorReporter errorReporter, CoroutineContext workContext) {
        this.errorReporter = errorReporter;
        this.workContext = workContext;
    }

    /** Suspends until the bitmap at url is read; SuspendCallback re-enters with label's sign bit set. */
    public final Object fetch(String url, Continuation completion) {
        SuspendCallback frame;
        // A SuspendCallback whose label has the sign bit set is this call being resumed, so the
        // bit is cleared and its saved frame reused; otherwise a fresh frame wraps the caller's
        // continuation.
        if (completion instanceof SuspendCallback && (((SuspendCallback) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendCallback) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendCallback(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (url == null) {
                    return null;
                }
                frame.fetcher = this;
                frame.url = url;
                frame.label = 1;
                Function2 read = (scope, continuation) -> read(url);
                // withContext returns the bitmap at once, or COROUTINE_SUSPENDED, in which case
                // the frame later re-enters fetch at label 1.
                return BuildersKt.withContext(this.workContext, read, frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Object read(String url) {
        try (InputStream stream = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            this.errorReporter.reportError(e);
            return null;
        }
    }
}
