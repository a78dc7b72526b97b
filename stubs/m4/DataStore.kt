// Stand-ins for androidx.datastore's DataStoreImpl pieces as R8 names them (not served): s0_2 the
// store (h its in-memory state, j its lazy storage connection), t0_2 the final (failed) state.
package m4

class s0_2(@JvmField val h: InMemoryState, @JvmField val j: Lazy<Any?>)

class InMemoryState {
    var current: Any? = null
        private set

    /** tryUpdate */
    fun D(state: Any?) {
        current = state
    }
}

class t0_2(val finalException: Throwable)
