package cardscan.flow

import collectors.ForwardingCollector
import layout.LayoutConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Nothing runs until the returned block is invoked; only then is the collector wrapping consumer
 * handed to collect.
 */
internal fun Flow<Any?>.scanStart(consumer: LayoutConsumer): suspend CoroutineScope.() -> Unit = {
    this@scanStart.collect(ForwardingCollector(consumer, 4))
}
