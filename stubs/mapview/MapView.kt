package mapview

import android.os.Bundle
import com.google.android.gms.internal.maps.zza

// Stand-ins for the maps SDK's map view, its lifecycle helper and its delegate (not served).

class MapViewDelegate(@JvmField val binder: zza)

/** The live delegate once the map is created, else the state saved before that. */
class MapLifecycleHelper {
    @JvmField
    var delegate: MapViewDelegate? = null

    @JvmField
    var savedState: Bundle? = null
}

class MapView {
    @JvmField
    val lifecycleHelper = MapLifecycleHelper()
}
