/*
 * Bundles the work coroutine context, the shared lu.b_2.a translator, and an ImageFetcher built
 * from the error reporter and that same context.
 */
package app.challenge.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorReportingContext {
    public final kotlin.coroutines.CoroutineContext workContext;
    public final lu.c_2 translator;
    public final ImageFetcher imageFetcher;

    public ErrorReportingContext(gu.ErrorReporter errorReporter, kotlin.coroutines.CoroutineContext workContext) {
        Intrinsics.checkNotNullParameter(errorReporter, "errorReporter");
        Intrinsics.checkNotNullParameter(workContext, "workContext");
        lu.b_2 modelTranslator = lu.b_2.a;
        // The errorReporter is not stored in a field here; only the ImageFetcher keeps it.
        ImageFetcher imageFetcher = new ImageFetcher(errorReporter, workContext);
        this.workContext = workContext;
        this.translator = modelTranslator;
        this.imageFetcher = imageFetcher;
    }
}
