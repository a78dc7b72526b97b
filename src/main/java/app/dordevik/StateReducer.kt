/*
 * Three-branch function selected by branch, each with a shared INSTANCE: pass a w_2 to u_2.a,
 * return null, or clear a ConsentState field.
 */
package app.dordevik

import n2.u_2
import n2.w_2

class StateReducer(private val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (branch) {
            0 -> {
                // A value that is not a w_2 throws ClassCastException before u_2.a runs.
                u_2.a(value as w_2)
                Unit
            }
            1 -> null
            // Copies the state with its last field cleared.
            else -> ConsentState.copy(value as ConsentState, null, null, null, 7)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = StateReducer(0)

        @JvmField
        val INSTANCE2 = StateReducer(1)

        @JvmField
        val INSTANCE3 = StateReducer(2)
    }
}
