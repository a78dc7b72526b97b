// Stand-ins for the Firebase core plugin (not served): its context, the custom auth domains by app,
// Pigeon's options and the result of initializing an app.
package coreplugin

import android.content.Context

class CorePlugin(@JvmField val context: Context) {
    companion object {
        @JvmField
        val customAuthDomains = HashMap<String, String>()
    }
}

class PluginOptions(
    @JvmField val apiKey: String?, @JvmField val appId: String?, @JvmField val projectId: String? = null,
    @JvmField val messagingSenderId: String? = null, @JvmField val databaseUrl: String? = null,
    @JvmField val storageBucket: String? = null, @JvmField val trackingId: String? = null, @JvmField val authDomain: String? = null,
)

data class InitializeResult(val name: String, val options: appcore.AppOptions)
