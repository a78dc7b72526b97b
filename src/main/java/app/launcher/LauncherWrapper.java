/*
 * Stands in as an ActivityResultLauncher before the real one exists. launch and getContract
 * forward to the launcher stored in the shared LauncherHolder and throw IllegalStateException
 * while it is still null. unregister always throws, and unregistering the held launcher is left to
 * DisposeAction kind 0.
 */
package app.launcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import kotlin.Unit;

public final class LauncherWrapper extends ActivityResultLauncher {
    public final LauncherHolder owner;

    public LauncherWrapper(LauncherHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void launch(Object input, ActivityOptionsCompat options) {
        // The holder's field is read on each call, so a launcher stored after this wrapper was
        // made is still used.
        ActivityResultLauncher launcher = this.owner.launcher;
        Unit unit;
        if (launcher != null) {
            launcher.launch(input, options);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }

    @Override
    public final void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }

    /** The registered launcher's contract; like launch, it throws before registration. */
    @Override
    public final ActivityResultContract getContract() {
        if (this.owner.launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        return this.owner.launcher.getContract();
    }
}
