// Stand-in for the Flutter engine's JNI bridge (the native engine is not served): attachment,
// spawning a further engine from an attached one, the engine-restart signal to its lifecycle
// listeners, and the image-decoder header callback (onHeaderDecoded: set a software allocator and
// hand the header's size to the engine, kept in `imageHeaders`).
package io.flutter.embedding.engine

import android.graphics.ImageDecoder
import flutter.platform.ViewLifecycle

class FlutterJNI {
    /**
     * Starts attached, whereas Flutter's FlutterJNI is not attached until attachToNative is
     * called.
     */
    private var attached = true
    val lifecycleListeners = mutableListOf<ViewLifecycle>()
    var spawnedFrom: List<Any?>? = null

    fun isAttached() = attached

    fun detach() {
        attached = false
    }

    fun spawn(entrypoint: String?, library: String?, initialRoute: String?, args: List<*>?): FlutterJNI {
        check(attached) { "Cannot spawn from a detached FlutterJNI" }
        return FlutterJNI().also { it.spawnedFrom = listOf(entrypoint, library, initialRoute, args) }
    }

    /** The engine restarts (hot restart): its listeners are told first. */
    fun restart() = lifecycleListeners.toList().forEach { it.destroy() }

    companion object {
        val imageHeaders = HashMap<Long, Pair<Int, Int>>()

        @JvmStatic
        fun onHeaderDecoded(handle: Long, decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
            decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
            imageHeaders[handle] = info.size.width to info.size.height
        }
    }
}
