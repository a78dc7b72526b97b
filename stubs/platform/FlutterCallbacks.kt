// Stand-ins for Flutter-side callbacks (not served): ContentInfoBuilderHolder holds a served
// ContentInfoCompat builder; PlatformCallbacks is merged: the key-event responder's answers and the
// maps plugin's renderer initializer (one renderer start at a time, answered when it is done).
package platform

import android.content.ClipData
import android.content.Context
import androidx.core.view.ContentInfoCompat

class ContentInfoBuilderHolder(clip: ClipData, source: Int) {
    @JvmField
    val builder: Any = ContentInfoCompat.Builder(clip, source)
}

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
