// Stand-ins for Flutter's platform views (the engine is not served): the controller of the views
// shown (platformViews, by id; channelHandler.dispose(id) disposes one) and a factory of views.
package io.flutter.plugin.platform

import android.util.SparseArray

interface PlatformView {
    fun dispose()
}

interface PlatformViewFactory {
    fun create(context: android.content.Context?, id: Int, args: Any?): PlatformView
}

class PlatformViewsController {
    @JvmField
    val platformViews = SparseArray<PlatformView>()

    class ChannelHandler(private val views: SparseArray<PlatformView>) {
        fun dispose(id: Int) {
            views[id]?.dispose()
            views.remove(id)
        }
    }

    @JvmField
    val channelHandler = ChannelHandler(platformViews)
}
