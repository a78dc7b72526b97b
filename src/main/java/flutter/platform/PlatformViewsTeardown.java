package flutter.platform;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.platform.PlatformViewsController;

import java.util.Iterator;

public final class PlatformViewsTeardown implements ViewLifecycle {
    public final FlutterEngine engine;

    public PlatformViewsTeardown(FlutterEngine engine) {
        this.engine = engine;
    }

    @Override // flutter.platform.ViewLifecycle
    public final void detach() {
    }

    @Override // flutter.platform.ViewLifecycle
    public final void destroy() {
        // Registered lifecycle hooks are destroyed first. Then the platform views are disposed,
        // and the restoration data is cleared last.
        FlutterEngine flutterEngine = this.engine;
        Iterator it = flutterEngine.engineLifecycleListeners.iterator();
        while (it.hasNext()) {
            ((ViewLifecycle) it.next()).destroy();
        }
        // Dispose views one by one until none are left.
        PlatformViewsController platformViewsController = flutterEngine.platformViewsController;
        while (platformViewsController.platformViews.size() > 0) {
            // This always takes the first key. The loop ends only if dispose removes that key from
            // platformViews.
            int keyAt = platformViewsController.platformViews.keyAt(0);
            platformViewsController.channelHandler.dispose(keyAt);
        }
        flutterEngine.restorationChannel.restorationData = null;
    }
}
