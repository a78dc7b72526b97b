// Stand-in for Compose UI's LayoutNode as R8 names it (not served for Android): V sets the density.
package androidx.compose.ui.node

import b3.b_2

class a_2 {
    var density: b_2? = null
        private set

    fun V(value: b_2) {
        density = value
    }
}
