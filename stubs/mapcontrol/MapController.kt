package mapcontrol

import mapview.MapView

/** Stand-in for the maps plugin's controller of one map view (not served). */
class MapController(@JvmField val mapView: MapView) {
    @JvmField
    var disposed = false
}
