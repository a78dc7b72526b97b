package app.hosting

import kv.GraphFactory

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

class HostFactory(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, kind: Int) : GraphFactory(kind, p0, p1, p2, p3, p4)
