// Compose UI's ComposeUiNode.Companion as R8 names it here (the one Compose stand-in, node.UiNodeFactories):
// b = the node factory, d / e / f = the setters of its composition locals, measure policy and key hash.
package i2

import node.UiNodeFactories

object l_2 {
    @JvmField val b = UiNodeFactories.constructor
    @JvmField val d = UiNodeFactories.setLocals
    @JvmField val e = UiNodeFactories.setMeasurePolicy
    @JvmField val f = UiNodeFactories.setCompositeKeyHash
}
