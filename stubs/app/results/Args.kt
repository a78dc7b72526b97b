package app.results

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

class EightProviderArgs(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?) {
    @JvmField
    val inputs = listOf(p0, p1, p2, p3, p4, p5, p6, p7)
}
