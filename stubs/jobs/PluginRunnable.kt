// Stand-in for the Firebase core plugin's app-to-result job (kind 4, not served).
package jobs

import appcore.App
import com.google.android.gms.tasks.TaskCompletionSource
import coreplugin.CorePlugin
import coreplugin.InitializeResult

class PluginRunnable(val plugin: CorePlugin, val app: App, val source: TaskCompletionSource<Any?>, val kind: Int) : Runnable {
    override fun run() = source.setResult(InitializeResult(app.name, app.options))
}
