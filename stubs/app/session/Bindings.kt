package app.session

import kv.GraphFactory

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory); the kinds that build the consent pane's dependencies build
// them.

class SessionFactory(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, kind: Int) : GraphFactory(kind, p0, p1, p2, p3, p4, p5) {
    /** 1: the session repository. */
    override fun get(): Any? = if (kind == 1) app.state.e0_2() else super.get()
}
