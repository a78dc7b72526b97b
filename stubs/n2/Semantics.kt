// Stand-ins for Compose UI semantics as R8 names them (not served for Android): w_2 the property
// receiver, g_2 a node holding a value, t_2.e the property setter, u_2.a
// the heading flag.
package n2

class w_2 {
    val values = mutableListOf<Any?>()
}

class g_2(@JvmField val a: Any?)

object t_2 {
    fun e(receiver: w_2, value: Any?) {
        receiver.values += value
    }
}

object u_2 {
    /** Marks the node as a heading. */
    fun a(receiver: w_2) {
        receiver.values += "heading"
    }
}
