// Stand-ins for payments SDK composables and their data as R8 names them (not served).
package zq

object b_2 {
    val a: Any = Any()
}

class f_2
