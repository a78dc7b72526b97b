package qp

import kv.GraphFactory

// Stand-ins for the payments SDK's Dagger-generated bindings of its launcher graphs (not served):
// each holds its inputs and kind (kv.GraphFactory).

class a_2(p0: Any?, kind: Int) : GraphFactory(kind, p0)

class c_2(p0: Any?) : GraphFactory(0, p0) {
    companion object {
        @JvmStatic
        fun a(p0: Any?) = c_2(p0)
    }
}
