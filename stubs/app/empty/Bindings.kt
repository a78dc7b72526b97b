package app.empty

import kv.GraphFactory

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

object EmptyListFactory : GraphFactory(0)
