package app.paging

import kv.GraphFactory

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory); the kinds that build the consent pane's dependencies build
// them.

class PagerFactory(p0: Any?, p1: Any?, p2: Any?, p3: Any?, kind: Int) : GraphFactory(kind, p0, p1, p2, p3)

object DefaultsFactory : GraphFactory(0) {
    override fun get(): Any? = jq.u0_2()
}
