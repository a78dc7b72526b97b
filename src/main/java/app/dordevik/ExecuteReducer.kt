package app.dordevik

import com.stripe.android.financialconnections.presentation.Async

class ExecuteReducer(private val branch: Int) : Function2<ConsentState, Async<Any?>, ConsentState> {
    /**
     * Returns a copy of the state; every nonzero branch behaves like INSTANCE2.
     */
    fun reduce(state: ConsentState, event: Async<Any?>): ConsentState {
        return when (branch) {
            // Copies the state with the event as its consent result.
            0 -> ConsentState.copy(state, event, null, null, 14)
            // Copies the state with the event as its accept-consent result.
            else -> ConsentState.copy(state, null, event, null, 11)
        }
    }

    /**
     * Delegates to reduce so both entry points behave the same.
     */
    override fun invoke(state: ConsentState, event: Async<Any?>): ConsentState = reduce(state, event)

    companion object {
        @JvmField
        val INSTANCE = ExecuteReducer(0)

        @JvmField
        val INSTANCE2 = ExecuteReducer(1)
    }
}
