package launch

import android.app.Activity
import settings.Settings

/** Stand-in for the image-picker plugin's launcher of picker activities (not served). */
class ActivityLauncher(@JvmField val activity: Activity, @JvmField val settings: Settings, @JvmField val kind: Int)
