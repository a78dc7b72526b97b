// Stand-in for Compose UI's LayoutNode as R8 names it (not served for Android): V sets the density,
// M removes all children, l marks that remeasure requests are ignored; a lowered layout sets its
// measure policy, composition locals, key hash and modifier (node.UiNodeFactories).
package androidx.compose.ui.node

import b3.b_2

class a_2 {
    val children = mutableListOf<a_2>()

    @JvmField
    var l = false

    /**
     * Only empties the list; Compose also detaches each removed child.
     */
    fun M() = children.clear()

    var measurePolicy: Any? = null
    var locals: Any? = null
    var compositeKeyHash = 0
    var modifier: Any? = null

    var density: b_2? = null
        private set

    fun V(value: b_2) {
        density = value
    }
}
