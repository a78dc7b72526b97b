package flutter.platform;

public final class DetachListener implements ViewLifecycle {
    public final EngineGroup group;
    public final c_2 engine;

    public DetachListener(EngineGroup engineGroup, c_2 flutterEngine) {
        group = engineGroup;
        engine = flutterEngine;
    }

    @Override
    public final void detach() {
        // Removes the engine from its group, so later engines are not spawned from it. Once the
        // list is empty, the next engine is built fresh.
        group.engines.remove(engine);
    }

    @Override
    public final void destroy() {
    }
}
