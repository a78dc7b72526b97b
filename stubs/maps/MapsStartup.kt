// Stand-in for the maps SDK's initializer (not served): 1 asks for the latest renderer, 2 the
// legacy one, 0 the default (latest); the callbacks hear which one started.
package maps

import platform.PlatformCallbacks

object MapsStartup {
    /**
     * Reports the requested renderer at once and ignores the context; the maps SDK may fall back
     * to the legacy renderer.
     */
    fun initialize(context: android.content.Context, renderer: Int, callbacks: PlatformCallbacks) =
        callbacks.onMapsSdkInitialized(if (renderer == 2) "legacy" else "latest")
}
