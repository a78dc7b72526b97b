package app.permission

import android.Manifest
import androidx.activity.ComponentActivity

/** Whether the device's location is shared, and the location permission asked for through the activity. */
class LocationSharing(private val activity: ComponentActivity) : SharingPermission {
    @Volatile
    private var shared = false

    override fun isShared(): Boolean = shared

    override fun setShared(shared: Boolean) {
        this.shared = shared
    }

    override suspend fun requestPermission(): Boolean = activity.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION)
}
