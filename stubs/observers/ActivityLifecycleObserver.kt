package observers

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import pluginapi.HostApiHandler

/** Stand-in for the image-picker plugin's observer of the host's lifecycle (not served): it counts stops. */
class ActivityLifecycleObserver(@JvmField val kind: Int, @JvmField val activity: Activity, @JvmField val handler: HostApiHandler) :
    DefaultLifecycleObserver {
    @JvmField
    var stops = 0

    override fun onStop(owner: LifecycleOwner) {
        stops++
    }
}
