package up

import kv.GraphFactory

// Stand-ins for the payments SDK's Dagger-generated bindings of its launcher graphs (not served):
// each holds its inputs and kind (kv.GraphFactory).

class n_2(p0: Any?, p1: Any?) : GraphFactory(0, p0, p1) {
    companion object {
        @JvmStatic
        fun a(p0: Any?, p1: Any?) = n_2(p0, p1)
    }
}

class y_2(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, kind: Int) : GraphFactory(kind, p0, p1, p2, p3, p4)

/** A module constant; 25 is whether the SDK logs, off here. */
class e0_2(kind: Int) : GraphFactory(kind) {
    override fun get(): Any? = if (kind == 25) false else super.get()
}
