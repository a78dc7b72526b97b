package bt

// Stand-ins for the payments SDK's Dagger-generated bindings of its launcher graphs (not served):
// each holds its inputs and kind (kv.GraphFactory).

/** A subcomponent: [p] is the subcomponent it builds from. */
class d_2(@JvmField val p: Any?)
