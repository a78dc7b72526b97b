package app.launcher;

import rx.x_2;

public final class LauncherWrapper extends g.d_2 {
    public final LauncherHolder owner;

    public LauncherWrapper(LauncherHolder owner) {
        this.owner = owner;
    }

    /**
     * The owner's launcher is read at each call, so calls before it is set throw instead of being
     * dropped.
     */
    @Override
    public final void a(Object input, vi.c_2 options) {
        g.d_2 launcher = this.owner.launcher;
        x_2 unit;
        if (launcher != null) {
            launcher.a(input, options);
            unit = x_2.a;
        } else {
            unit = null;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }

    @Override
    public final void b() {
        // Always throws. Unregistering goes through the owner's launcher in DisposeAction.
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
