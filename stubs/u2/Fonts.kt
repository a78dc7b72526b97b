// Stand-ins for Compose UI text's TypefaceRequest (n0_2) and font resolver (t_2) as R8 names them.
package u2

import state.ValueHolder

class n0_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
)

interface t_2 {
    fun a(request: n0_2): ValueHolder
}
