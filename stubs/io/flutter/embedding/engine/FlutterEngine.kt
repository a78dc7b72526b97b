// Stand-in for the Flutter engine (not served; a native engine and Dart VM): flutterJNI = its JNI
// bridge, dartExecutor = the Dart executor and messenger, navigationChannel.channel = the navigation
// channel, restorationChannel = the restoration channel (restorationData its data),
// platformViewsController = the platform-views controller, engineLifecycleListeners = the engine's
// lifecycle listeners. It listens to its JNI's restart with PlatformViewsTeardown; `destroy` tells
// its listeners that it goes.
package io.flutter.embedding.engine

import android.content.Context
import flutter.platform.EngineGroup
import flutter.platform.PlatformViewsTeardown
import flutter.platform.ViewLifecycle
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformViewsController

class FlutterEngine(
    val context: Context?, jni: FlutterJNI?, @JvmField val platformViewsController: PlatformViewsController, val waitForRestore: Boolean,
    val automaticallyRegister: Boolean, val group: EngineGroup?,
) {
    @JvmField
    val flutterJNI: FlutterJNI = jni ?: FlutterJNI()

    @JvmField
    val dartExecutor = DartExecutor()

    class NavigationChannel(@JvmField val channel: MethodChannel)

    class RestorationChannel {
        @JvmField
        var restorationData: ByteArray? = null
    }

    /**
     * Flutter's navigation channel uses JSONMethodCodec, but this one is made without a codec.
     */
    @JvmField
    val navigationChannel = NavigationChannel(MethodChannel(dartExecutor, "flutter/navigation"))

    @JvmField
    val restorationChannel = RestorationChannel()

    @JvmField
    val engineLifecycleListeners = HashSet<ViewLifecycle>()

    init {
        flutterJNI.lifecycleListeners += PlatformViewsTeardown(this)
    }

    /**
     * Only the listeners are told and the JNI detached, whereas Flutter's destroy also detaches
     * plugins, platform views and the Dart executor.
     */
    fun destroy() {
        engineLifecycleListeners.toList().forEach { it.detach() }
        flutterJNI.detach()
    }
}
