package flutter.platform;

import android.content.Context;

import app.tasks.FlutterLoaderSettings;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.p_2;

import java.util.ArrayList;
import java.util.List;

import ju.PlatformViewsConfig;

import ti.t_2;

public final class EngineGroup {
    public final ArrayList engines = new ArrayList();

    /**
     * The loader is initialized at most once. It is given the application context, so it does not
     * keep the passed context alive.
     */
    public EngineGroup(Context context, String[] args) {
        vv.c_2 loader = (vv.c_2) t_2.j().a;
        if (!loader.b) {
            loader.c(context.getApplicationContext());
            loader.a(context.getApplicationContext(), args);
        }
    }

    public final c_2 createEngine(PlatformViewsConfig platformViewsConfig) {
        Context context = (Context) platformViewsConfig.context;
        tv.a_2 dartEntrypoint = (tv.a_2) platformViewsConfig.entrypoint;
        String initialRoute = (String) platformViewsConfig.initialRoute;
        List args = (List) platformViewsConfig.args;
        p_2 platformViewsController = new p_2();
        boolean waitForRestore = platformViewsConfig.waitForRestore;
        boolean automaticallyRegister = platformViewsConfig.automaticallyRegister;
        // Without an entrypoint, "main" in the loader's app bundle path is used. This needs the
        // loader already initialized, otherwise an AssertionError is thrown.
        if (dartEntrypoint == null) {
            vv.c_2 loader = (vv.c_2) t_2.j().a;
            if (!loader.b) {
                throw new AssertionError("DartEntrypoints can only be created once a FlutterEngine is created.");
            }
            dartEntrypoint = new tv.a_2((String) ((FlutterLoaderSettings) loader.d).appBundlePath, "main");
        }
        ArrayList engineList = this.engines;
        // Only the first engine is built from scratch, and only it gets the group as its last
        // argument.
        if (engineList.size() == 0) {
            c_2 flutterEngine = new c_2(context, null, platformViewsController, waitForRestore, automaticallyRegister, this);
            if (initialRoute != null) {
                // The route is sent before the entrypoint is executed, so it is in place when Dart
                // starts.
                flutterEngine.i.b.k("setInitialRoute", initialRoute, null);
            }
            flutterEngine.c.g(dartEntrypoint, args);
            engineList.add(flutterEngine);
            DetachListener detachListener = new DetachListener(this, flutterEngine);
            // Registered so the engine leaves this list when it detaches.
            flutterEngine.r.add(detachListener);
            return flutterEngine;
        }
        // Further engines are spawned from the first one.
        FlutterJNI flutterJNI = ((c_2) engineList.get(0)).a;
        // Index 0 is the oldest engine still listed. If it detaches, the next one becomes the
        // spawn source.
        if (!flutterJNI.isAttached()) {
            throw new IllegalStateException("Spawn can only be called on a fully constructed FlutterEngine");
        }
        // Spawned engines get the route and args directly rather than through a channel message.
        FlutterJNI spawn = flutterJNI.spawn(dartEntrypoint.c, dartEntrypoint.b, initialRoute, args);
        c_2 flutterEngine2 = new c_2(context, spawn, platformViewsController, waitForRestore, automaticallyRegister, null);
        engineList.add(flutterEngine2);
        DetachListener detachListener2 = new DetachListener(this, flutterEngine2);
        flutterEngine2.r.add(detachListener2);
        return flutterEngine2;
    }
}
