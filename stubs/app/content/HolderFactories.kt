package app.content

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

class HeaderFactory(@JvmField val args: Any?)
