// Stand-in for datatransport's clean-up of old events (kind 1): removes events stored before the
// cutoff and gives how many.
package cleanup

import eventstore.SqlEventStore

class CleanupFunction(val store: SqlEventStore, val cutoff: Long, val kind: Int) : storage.RowFunction {
    override fun apply(value: Any?): Any? {
        val before = store.eventTimes.size
        store.eventTimes.removeAll { it < cutoff }
        return before - store.eventTimes.size
    }
}
