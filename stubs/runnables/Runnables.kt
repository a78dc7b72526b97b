// Stand-ins for library runnables by kind (not served): 8 hands a map to a Flutter method result;
// the camera's snapshot request (14) and its failure path (7); a settable future's holder.
package runnables

import androidx.concurrent.futures.CallbackToFutureAdapter

class RunnableDispatcher(val kind: Int, val target: Any?, val value: Any?) : Runnable {
    override fun run() = (target as channels.MethodResult).success(value)
}

/** Queues [request] on the surface processor. */
class SurfaceOpRunnable(val kind: Int, val processor: app.dispatch.SurfaceProcessor, val request: app.dispatch.SnapshotRequest) : Runnable {
    override fun run() {
        processor.pendingSnapshots += request
    }
}

/** Fails [completer] when the processor is released before it could run a request. */
class CompleterRunnable(val completer: CallbackToFutureAdapter.Completer<Any?>, val kind: Int) : Runnable {
    override fun run() {
        completer.setException(Exception("Failed to snapshot: OpenGLRenderer not ready."))
    }
}

class SettableTask {
    var completer: CallbackToFutureAdapter.Completer<Any?>? = null
}
