// Stand-ins for Compose UI's subcompose layout state as R8 names it (not served for Android):
// f1_2.a() = the state (h0_2): a root node, its slots (e: slot id -> c0_2, whose c is the slot's
// composition), further maps and counters, and b() = its cleanup of the precomposed slots.
package g2

import androidx.compose.runtime.Composition

class c0_2(@JvmField var c: Composition?)

class h0_2(@JvmField val a: androidx.compose.ui.node.a_2) {
    @JvmField val e = LinkedHashMap<Any?, c0_2>()
    @JvmField val f = HashMap<Any?, Any?>()
    @JvmField val j = HashMap<Any?, Any?>()
    @JvmField var l = 0
    @JvmField var m = 0
    var precomposed = 0

    fun b() {
        precomposed = 0
    }
}

class f1_2(private val state: h0_2) {
    fun a(): h0_2 = state
}
