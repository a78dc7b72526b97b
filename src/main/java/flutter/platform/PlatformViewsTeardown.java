package flutter.platform;

import io.flutter.plugin.platform.p_2;

import java.util.Iterator;

public final class PlatformViewsTeardown implements ViewLifecycle {
    public final c_2 engine;

    public PlatformViewsTeardown(c_2 engine) {
        this.engine = engine;
    }

    @Override // flutter.platform.ViewLifecycle
    public final void detach() {
    }

    @Override // flutter.platform.ViewLifecycle
    public final void destroy() {
        // Registered lifecycle hooks are destroyed first. Then the platform views are disposed,
        // and j.d is cleared last.
        c_2 flutterEngine = this.engine;
        Iterator it = flutterEngine.r.iterator();
        while (it.hasNext()) {
            ((ViewLifecycle) it.next()).destroy();
        }
        // Dispose views one by one until none are left.
        p_2 platformViewsController = flutterEngine.q;
        while (platformViewsController.k.size() > 0) {
            // This always takes the first key. The loop ends only if v.q removes that key from k.
            int keyAt = platformViewsController.k.keyAt(0);
            platformViewsController.v.q(keyAt);
        }
        flutterEngine.j.d = null;
    }
}
