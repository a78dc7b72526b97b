package app.empty

import kv.GraphFactory

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory); the kinds that build the consent pane's dependencies build
// them.

/** The navigation manager. */
object EmptyListFactory : GraphFactory(0) {
    override fun get(): Any? = kr.g0_2()
}
