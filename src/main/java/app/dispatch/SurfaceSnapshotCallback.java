/*
 * Lets a future from CallbackToFutureAdapter be completed by a surface-processor snapshot. The
 * processor receives both the request and a second runnable that holds the completer.
 */
package app.dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import listeners.Invokable;

import runnables.CompleterRunnable;
import runnables.SurfaceOpRunnable;

/**
 * Binds a snapshot of the given JPEG quality and rotation to a future by queuing the request on
 * the surface processor.
 */
public final class SurfaceSnapshotCallback implements Resolver, Invokable {
    public final int rotationDegrees;
    public final int jpegQuality;
    /**
     * Stored as Object and cast to SurfaceProcessor in attachCompleter; any other type throws
     * ClassCastException there.
     */
    public final Object processor;

    public SurfaceSnapshotCallback(Object processor, int jpegQuality, int rotationDegrees) {
        this.processor = processor;
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public final String attachCompleter(Completer completer) {
        SurfaceProcessor surfaceProcessor = (SurfaceProcessor) this.processor;

        SnapshotRequest request = new SnapshotRequest(this.jpegQuality, this.rotationDegrees, completer);
        surfaceProcessor.executeSafely(new SurfaceOpRunnable(14, surfaceProcessor, request),
                new CompleterRunnable(completer, 7));

        // CallbackToFutureAdapter uses this returned string only as a debug tag for the future.
        return "DefaultSurfaceProcessor#snapshot";
    }

    /**
     * Ignores its argument entirely.
     */
    @Override
    public final void invoke(Object obj) {
        // No-op.
    }
}
