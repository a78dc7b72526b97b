// Stand-in for datatransport's SQLite event store (not served; kept in memory): events with the
// time they were stored, and a transaction that runs a function on it.
package eventstore

class StoreConfig(val cleanupAge: Long)

class SqlEventStore(val wallClock: Any, val config: StoreConfig) {
    val eventTimes = ArrayList<Long>()

    /**
     * Nothing is rolled back here when the function throws, whereas SQLiteEventStore runs it in a
     * database transaction.
     */
    @Synchronized
    fun inTransaction(function: storage.RowFunction): Any? = function.apply(this)
}
