// Stand-in for the window library's collector that hands each value of a flow to a consumer (an
// R8 lambda there, hence the kind).
package collectors

import kotlinx.coroutines.flow.FlowCollector
import layout.LayoutConsumer

class ForwardingCollector(private val consumer: LayoutConsumer, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = consumer.accept(value)
}
