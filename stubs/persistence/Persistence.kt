// Stand-ins for datatransport's event store (not served; kept in memory) and a blob decoder.
package persistence

import synchronization.CriticalSectionGuard
import synchronization.GuardedBlock
import transport.DeliveryContext
import transport.PendingEvent

class EventStore : CriticalSectionGuard {
    val events = mutableListOf<Pair<DeliveryContext, PendingEvent>>()

    /**
     * Runs the block under this object's monitor; datatransport's SQLiteEventStore runs it inside
     * a database transaction.
     */
    @Synchronized
    override fun runCriticalSection(block: GuardedBlock) = block.execute()

    fun persist(context: DeliveryContext, event: PendingEvent) {
        events += context to event
    }
}

fun interface BlobDecoder {
    fun decode(blob: ByteArray, value: Int): Any?
}
