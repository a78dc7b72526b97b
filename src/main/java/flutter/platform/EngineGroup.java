/*
 * Builds FlutterEngines belonging to one group and tracks the live ones in engines. The
 * constructor ensures the FlutterLoader is initialized, which createEngine needs for its default
 * entrypoint. The first engine is constructed and runs its entrypoint directly; later ones are
 * spawned from the engine at index 0. A DetachListener on each engine removes it on detach, so an
 * emptied list makes the next call build a fresh engine.
 */
package flutter.platform;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.plugin.platform.PlatformViewsController;

import java.util.ArrayList;
import java.util.List;

import ju.PlatformViewsConfig;

import ti.t_2;

public final class EngineGroup {
    /**
     * Raw list shared with DetachListener; index 0 is the engine that later ones are spawned from.
     */
    public final ArrayList engines = new ArrayList();

    public EngineGroup(Context context, String[] args) {
        FlutterLoader loader = (FlutterLoader) t_2.j().a;
        // Initialization runs only when not already done, and waits until complete using the given
        // args.
        if (!loader.initialized) {
            loader.startInitialization(context.getApplicationContext());
            loader.ensureInitializationComplete(context.getApplicationContext(), args);
        }
    }

    public final FlutterEngine createEngine(PlatformViewsConfig platformViewsConfig) {
        Context context = (Context) platformViewsConfig.context;
        DartExecutor.DartEntrypoint dartEntrypoint = (DartExecutor.DartEntrypoint) platformViewsConfig.entrypoint;
        String initialRoute = (String) platformViewsConfig.initialRoute;
        List args = (List) platformViewsConfig.args;
        PlatformViewsController platformViewsController = new PlatformViewsController();
        boolean waitForRestore = platformViewsConfig.waitForRestore;
        boolean automaticallyRegister = platformViewsConfig.automaticallyRegister;
        // Without an explicit entrypoint the app bundle's "main" function is used, which needs the
        // loader settings, hence the initialized check.
        if (dartEntrypoint == null) {
            FlutterLoader loader = (FlutterLoader) t_2.j().a;
            if (!loader.initialized) {
                throw new AssertionError("DartEntrypoints can only be created once a FlutterEngine is created.");
            }
            dartEntrypoint = new DartExecutor.DartEntrypoint(loader.settings.appBundlePath, "main");
        }
        ArrayList engineList = this.engines;
        if (engineList.size() == 0) {
            FlutterEngine flutterEngine = new FlutterEngine(context, null, platformViewsController, waitForRestore, automaticallyRegister, this);
            // The route is sent on the navigation channel before the entrypoint runs.
            if (initialRoute != null) {
                flutterEngine.navigationChannel.channel.k("setInitialRoute", initialRoute, null);
            }
            flutterEngine.dartExecutor.executeDartEntrypoint(dartEntrypoint, args);
            engineList.add(flutterEngine);
            DetachListener detachListener = new DetachListener(this, flutterEngine);
            flutterEngine.engineLifecycleListeners.add(detachListener);
            return flutterEngine;
        }
        // Further engines are spawned from the first one.
        FlutterJNI flutterJNI = ((FlutterEngine) engineList.get(0)).flutterJNI;
        if (!flutterJNI.isAttached()) {
            throw new IllegalStateException("Spawn can only be called on a fully constructed FlutterEngine");
        }
        // Spawned engines get the route and args through spawn rather than the channel, and null
        // instead of this group as the last constructor argument.
        FlutterJNI spawn = flutterJNI.spawn(dartEntrypoint.dartEntrypointFunctionName, dartEntrypoint.dartEntrypointLibrary, initialRoute, args);
        FlutterEngine flutterEngine2 = new FlutterEngine(context, spawn, platformViewsController, waitForRestore, automaticallyRegister, null);
        engineList.add(flutterEngine2);
        DetachListener detachListener2 = new DetachListener(this, flutterEngine2);
        flutterEngine2.engineLifecycleListeners.add(detachListener2);
        return flutterEngine2;
    }
}
