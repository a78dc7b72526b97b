/*
 * Lifecycle hook tied to one engine of an EngineGroup: detach removes that engine from the group's
 * shared engines list, and destroy does nothing.
 */
package flutter.platform;

import io.flutter.embedding.engine.FlutterEngine;

public final class DetachListener implements ViewLifecycle {
    public final EngineGroup group;
    public final FlutterEngine engine;

    public DetachListener(EngineGroup engineGroup, FlutterEngine flutterEngine) {
        group = engineGroup;
        engine = flutterEngine;
    }

    @Override
    public final void detach() {
        group.engines.remove(engine);
    }

    @Override
    public final void destroy() {
    }
}
