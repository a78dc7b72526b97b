package kt

// Stand-ins for the payments SDK's Dagger-generated bindings of its launcher graphs (not served):
// each holds its inputs and kind (kv.GraphFactory).

/** Subcomponent of a launcher graph; e_2 is also the graph's configuration. */
class d_2(@JvmField val component: Any?)

class e_2(@JvmField val component: Any?) : bs.Config()
