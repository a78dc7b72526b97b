// Stand-in for datatransport's critical section of scheduling as R8 placed it here (kind 4):
// persist the event in the store and schedule its upload.
package app.dispatch

import scheduling.EventScheduler
import synchronization.GuardedBlock
import transport.DeliveryContext
import transport.PendingEvent

class ArgsRunnable(val scheduler: EventScheduler, val context: DeliveryContext, val event: PendingEvent, val kind: Int) : GuardedBlock {
    override fun execute(): Any? {
        scheduler.eventStore.persist(context, event)
        scheduler.scheduled += context
        return null
    }
}
