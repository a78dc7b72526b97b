package app.connections

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

/** The bank-linking SDK's connections module. */
open class ConnectionsModule
