// Stand-in for datatransport's default scheduler (not served): its registered backends by name,
// the event store that guards persisting, and the uploads it scheduled.
package scheduling

import java.util.logging.Logger

class EventScheduler(@JvmField val backendRegistry: Map<String, backends.Backend>, @JvmField val guard: persistence.EventStore) {
    val eventStore get() = guard
    val scheduled = mutableListOf<transport.DeliveryContext>()

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger("DefaultScheduler")
    }
}
