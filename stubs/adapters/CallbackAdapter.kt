// Stand-in for window-java's CallbackToFlowAdapter (not served): the listeners it feeds.
package adapters

import consumers.ValueConsumer

class CallbackAdapter {
    val listeners = mutableListOf<ValueConsumer>()

    fun removeListener(consumer: ValueConsumer) {
        listeners.remove(consumer)
    }
}
