package app.core

import kv.GraphFactory

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

class RepositoryFactory(p0: Any?) : GraphFactory(0, p0) {
    companion object {
        @JvmStatic
        fun create(p0: Any?) = RepositoryFactory(p0)
    }
}

class SchedulerFactory(p0: Any?, kind: Int) : GraphFactory(kind, p0)
