// Stand-ins for Flutter-side callbacks (not served): PlatformCallbacks is merged: the key-event
// responder's answers and the maps plugin's renderer initializer (one renderer start at a time,
// answered when it is done).
package platform

import android.content.Context

class PlatformCallbacks(val context: Any?) {
    var initialized = false
    val keyEventsHandled = mutableListOf<Boolean>()

    fun onKeyEventHandled(handled: Boolean) {
        keyEventsHandled += handled
    }

    /** The maps SDK is initialized with [renderer]: the pending result gets its name. */
    fun onMapsSdkInitialized(renderer: String) {
        initialized = true
        pendingResult?.success(renderer)
        pendingResult = null
    }

    companion object {
        var pendingResult: authplugin.RendererReplyResult? = null
    }
}
