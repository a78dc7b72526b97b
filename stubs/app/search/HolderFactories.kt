package app.search

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

class StateFlowHolderFactory(@JvmField val args: Any?)
