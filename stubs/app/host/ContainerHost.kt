// Stand-in for a host of embedded views (unidentified library, not served): its delegate attaches
// a view group with a payload, and keeps what it attached.
package app.host

import android.view.ViewGroup

class ContainerHost {
    class Delegate {
        val attached = mutableListOf<Pair<ViewGroup, Any?>>()

        fun attach(group: ViewGroup, payload: Any?) {
            attached += group to payload
        }
    }

    val delegate = Delegate()
}
