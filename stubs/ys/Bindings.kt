package ys

import kv.GraphFactory

// Stand-ins for the payments SDK's Dagger-generated bindings of its launcher graphs (not served):
// each holds its inputs and kind (kv.GraphFactory).

/** Kind 0 builds the SDK's settings; the others a binding of their inputs. */
class h_2(p0: Any?, p1: Any?, kind: Int) : GraphFactory(kind, p0, p1) {
    override fun get(): Any? = if (kind == 0) Settings() else super.get()
}
