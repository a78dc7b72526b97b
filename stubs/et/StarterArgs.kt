package et

// Stand-ins for the payments SDK's Dagger-generated bindings of its launcher graphs (not served):
// each holds its inputs and kind (kv.GraphFactory).

/** Starter arguments of the payment launcher. */
class StarterArgs
