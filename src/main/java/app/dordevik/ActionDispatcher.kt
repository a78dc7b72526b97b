package app.dordevik

import com.stripe.android.financialconnections.presentation.Async

class ActionDispatcher(
    private val listener: Function1<Any?, Any?>,
    private val event: Async<Any?>,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() = dispatch()

    fun dispatch() {
        // The event must be a Fail; other Async types throw ClassCastException.
        listener((event as Async.Fail<*>).error)
    }
}
