package app.factories

import kv.GraphFactory

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

class SingleProviderFactory(p0: Any?, kind: Int) : GraphFactory(kind, p0)

class TwoProviderFactory(p0: Any?, p1: Any?, kind: Int) : GraphFactory(kind, p0, p1) {
    companion object {
        @JvmStatic
        fun create(p0: Any?, p1: Any?) = TwoProviderFactory(p0, p1, 0)
    }
}

class FiveProviderFactory(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, kind: Int) : GraphFactory(kind, p0, p1, p2, p3, p4)

/** A module constant; 12 is whether the SDK logs, off here. */
class NoArgFactory(kind: Int) : GraphFactory(kind) {
    override fun get(): Any? = if (kind == 12) false else super.get()
}
