package pluginapi

import access.ActivityAccessor
import android.app.Activity
import launch.ActivityLauncher
import plugin.BindingListener

// Stand-ins for the image-picker plugin's host API handler and its activity delegate (not served).

interface HostApiHandler

class ActivityDelegate(
    @JvmField val activity: Activity,
    @JvmField val launcher: ActivityLauncher,
    @JvmField val accessor: ActivityAccessor
) : BindingListener
