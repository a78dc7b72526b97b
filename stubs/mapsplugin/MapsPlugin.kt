// Stand-ins for the maps plugin's Pigeon types (not served).
package mapsplugin

typealias PluginError = pigeon.FlutterError

enum class RendererKind { LATEST, LEGACY }

interface SnapshotResult {
    fun success(result: Any?)
    fun error(error: Throwable)
}
