package app.dordevik

import or.a_2
import or.e_2

class ActionDispatcher(
    private val listener: Function1<Any?, Any?>,
    private val event: e_2,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() = dispatch()

    fun dispatch() {
        // The event must be an a_2; other e_2 types throw ClassCastException.
        listener(((event as a_2).b))
    }
}
