package access

import android.app.Activity

/** Stand-in for the image-picker plugin's access to the host activity (not served). */
class ActivityAccessor(@JvmField val activity: Activity)
