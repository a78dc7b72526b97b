package cardscan.flow

import collectors.ForwardingCollector
import layout.LayoutConsumer
import kotlinx.coroutines.CoroutineScope as f0_2
import sy.d
import sy.h_2

/**
 * Nothing runs until the returned block is invoked; only then is the collector wrapping consumer
 * handed to d.
 */
internal fun h_2.scanStart(consumer: LayoutConsumer): suspend f0_2.() -> Unit = {
    this@scanStart.d(ForwardingCollector(consumer, 4))
}
