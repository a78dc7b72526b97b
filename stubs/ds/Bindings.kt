package ds

import kv.GraphFactory

// Stand-ins for the payments SDK's Dagger-generated bindings of its launcher graphs (not served):
// each holds its inputs and kind (kv.GraphFactory).

class l_2(vararg inputs: Any?) : GraphFactory(0, *inputs), app.continuation.DataSource {
    /** The data source this binding builds is itself. */
    override fun get(): Any = this

    companion object {
        @JvmStatic
        fun b(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?) = l_2(p0, p1, p2, p3, p4, p5, p6)
    }
}
