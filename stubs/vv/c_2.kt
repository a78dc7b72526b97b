// Stand-in for the Flutter loader (the engine's native library and assets are not served):
// c = startInitialization, a = ensureInitializationComplete (b = done), d = its settings.
package vv

import android.content.Context

class c_2 {
    @JvmField
    var b = false

    @JvmField
    var d: app.tasks.FlutterLoaderSettings? = null

    var args: Array<String>? = null

    fun c(context: Context) {
        if (d == null) d = app.tasks.FlutterLoaderSettings(context.applicationInfo.dataDir + "/flutter_assets")
    }

    fun a(context: Context, args: Array<String>?) {
        checkNotNull(d) { "ensureInitializationComplete must be called after startInitialization" }
        this.args = args
        b = true
    }
}
