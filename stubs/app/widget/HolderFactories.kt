package app.widget

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

class WidgetHolderFactory(@JvmField val args: Any?)
