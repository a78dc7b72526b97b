// Stand-ins for CameraX's surface processor as R8 placed it in this package (not served; the GL
// renderer is a device's): a renderer that may be initialized once, the snapshot requests queued on
// the processor, and executeSafely, which runs work unless the processor was released.
package app.dispatch

import androidx.concurrent.futures.CallbackToFutureAdapter

class ShaderOverrides

class Renderer {
    var initialized = false
        private set

    /**
     * Only marks the renderer initialized, while CameraX's OpenGlRenderer also sets up its GL
     * context.
     */
    fun initialize(range: camera.ColorRange, overrides: ShaderOverrides?) {
        check(!initialized) { "OpenGLRenderer is already initialized." }
        initialized = true
    }
}

class SnapshotRequest(val jpegQuality: Int, val rotationDegrees: Int, val completer: CallbackToFutureAdapter.Completer<*>)

class SurfaceProcessor {
    @JvmField
    val renderer = Renderer()
    val pendingSnapshots = mutableListOf<SnapshotRequest>()
    var released = false

    fun executeSafely(task: Runnable, onFailure: Runnable) = if (released) onFailure.run() else task.run()
}
