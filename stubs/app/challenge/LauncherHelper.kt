package app.challenge

// Stand-ins for the payments SDK's Dagger-generated bindings of its launcher graphs (not served):
// each holds its inputs and kind (kv.GraphFactory).

/** What the launcher graph's navigator factory is built with. */
class k1_2
