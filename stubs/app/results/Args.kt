package app.results

import kv.h_2

// Stand-in for the bank-linking SDK's Dagger-generated bindings (not served): the providers of a
// view model's eight dependencies, a to h.

class EightProviderArgs(
    @JvmField val a: h_2, @JvmField val b: h_2, @JvmField val c: h_2, @JvmField val d: h_2,
    @JvmField val e: h_2, @JvmField val f: h_2, @JvmField val g: h_2, @JvmField val h: h_2,
)
