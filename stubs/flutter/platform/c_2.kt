// Stand-in for the Flutter engine (not served; a native engine and Dart VM): a = its JNI bridge,
// c = the Dart executor and messenger, i.b = the navigation channel, j = the restoration channel
// (d its data), q = the platform-views controller, r = the engine's lifecycle listeners. It listens
// to its JNI's restart with PlatformViewsTeardown; `destroy` tells its listeners that it goes.
package flutter.platform

import android.content.Context
import io.flutter.embedding.engine.FlutterJNI
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.p_2

class c_2(
    val context: Context?, jni: FlutterJNI?, @JvmField val q: p_2, val waitForRestore: Boolean,
    val automaticallyRegister: Boolean, val group: EngineGroup?,
) {
    @JvmField
    val a: FlutterJNI = jni ?: FlutterJNI()

    @JvmField
    val c = DartExecutor()

    class NavigationChannel(@JvmField val b: MethodChannel)

    class RestorationChannel {
        @JvmField
        var d: ByteArray? = null
    }

    @JvmField
    val i = NavigationChannel(MethodChannel(c, "flutter/navigation"))

    @JvmField
    val j = RestorationChannel()

    @JvmField
    val r = HashSet<ViewLifecycle>()

    init {
        a.lifecycleListeners += PlatformViewsTeardown(this)
    }

    fun destroy() {
        r.toList().forEach { it.detach() }
        a.detach()
    }
}
