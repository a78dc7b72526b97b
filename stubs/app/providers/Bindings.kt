package app.providers

import kv.GraphFactory

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory); the kinds that build the consent pane's dependencies build
// them.

class ThreeProviderFactory(p0: Any?, p1: Any?, p2: Any?, kind: Int) : GraphFactory(kind, p0, p1, p2) {
    /** 7: getting the synchronized session (repository, configuration); 12: the clickable-URL handler (tracker). */
    override fun get(): Any? = when (kind) {
        7 -> jq.f0_2(value(0), value(1))
        12 -> rr.p_2(value(1))
        else -> super.get()
    }
}
