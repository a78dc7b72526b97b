package app.dordevik

import com.stripe.android.financialconnections.presentation.Async
import app.dordevik.j_2

class ExecuteReducer(private val branch: Int) : Function2<j_2, Async<Any?>, j_2> {
    /**
     * Returns a copy of the state; every nonzero branch behaves like INSTANCE2.
     */
    fun reduce(state: j_2, event: Async<Any?>): j_2 {
        return when (branch) {
            // Copies the state with the event as its consent result.
            0 -> j_2.a(state, event, null, null, 14)
            // Copies the state with the event as its accept-consent result.
            else -> j_2.a(state, null, event, null, 11)
        }
    }

    /**
     * Delegates to reduce so both entry points behave the same.
     */
    override fun invoke(state: j_2, event: Async<Any?>): j_2 = reduce(state, event)

    companion object {
        @JvmField
        val INSTANCE = ExecuteReducer(0)

        @JvmField
        val INSTANCE2 = ExecuteReducer(1)
    }
}
