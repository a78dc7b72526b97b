package app.keys

import kv.GraphFactory

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

class KeyFactory(p0: Any?, kind: Int) : GraphFactory(kind, p0)
