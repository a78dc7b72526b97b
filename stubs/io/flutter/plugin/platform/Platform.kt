// Stand-ins for Flutter's platform views (the engine is not served): p_2 the controller of the
// views shown (k, by id; v.q(id) disposes one), h_2 a factory of views.
package io.flutter.plugin.platform

import android.util.SparseArray

interface PlatformView {
    fun dispose()
}

interface h_2 {
    fun create(context: android.content.Context?, id: Int, args: Any?): PlatformView
}

class p_2 {
    @JvmField
    val k = SparseArray<PlatformView>()

    class Handler(private val views: SparseArray<PlatformView>) {
        fun q(id: Int) {
            views[id]?.dispose()
            views.remove(id)
        }
    }

    @JvmField
    val v = Handler(k)
}
