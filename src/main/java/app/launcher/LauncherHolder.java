package app.launcher;

import androidx.activity.result.ActivityResultLauncher;

/** Holds the launcher registered for a composable; LauncherWrapper and DisposeAction use it. */
public final class LauncherHolder {
    public ActivityResultLauncher launcher;
}
