package vt

import kv.GraphFactory

// Stand-ins for the payments SDK's Dagger-generated bindings of its launcher graphs (not served):
// each holds its inputs and kind (kv.GraphFactory).

class b_2(kind: Int) : GraphFactory(kind)
