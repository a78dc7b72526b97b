package app.host

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

class HostHolderFactory(@JvmField val args: Any?)
