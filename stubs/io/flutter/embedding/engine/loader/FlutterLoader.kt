// Stand-in for the Flutter loader (the engine's native library and assets are not served):
// startInitialization, ensureInitializationComplete (initialized = done), settings.
package io.flutter.embedding.engine.loader

import android.content.Context

class FlutterLoader {
    @JvmField
    var initialized = false

    @JvmField
    var settings: app.tasks.FlutterLoaderSettings? = null

    var args: Array<String>? = null

    /**
     * Flutter checks here that it runs on the main thread and loads its native library; this stub
     * does neither and only sets the settings once.
     */
    fun startInitialization(context: Context) {
        if (settings == null) settings = app.tasks.FlutterLoaderSettings(context.applicationInfo.dataDir + "/flutter_assets")
    }

    fun ensureInitializationComplete(context: Context, args: Array<String>?) {
        checkNotNull(settings) { "ensureInitializationComplete must be called after startInitialization" }
        this.args = args
        initialized = true
    }
}
