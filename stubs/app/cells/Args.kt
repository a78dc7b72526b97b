package app.cells

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

class TenProviderArgs(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?) {
    @JvmField
    val inputs = listOf(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9)
}
