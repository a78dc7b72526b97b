package app.sheet

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

class SheetHolderFactory(@JvmField val args: Any?)
