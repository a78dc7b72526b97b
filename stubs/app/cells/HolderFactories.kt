package app.cells

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

class CellHolderFactory(@JvmField val args: Any?)
