package xp

import kv.GraphFactory

// Stand-ins for the payments SDK's Dagger-generated bindings of its launcher graphs (not served):
// each holds its inputs and kind (kv.GraphFactory).

class n2_2(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, kind: Int) : GraphFactory(kind, p0, p1, p2, p3, p4, p5)
