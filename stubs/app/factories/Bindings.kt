package app.factories

import kv.GraphFactory

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory); the kinds that build the consent pane's dependencies build
// them.

class SingleProviderFactory(p0: Any?, kind: Int) : GraphFactory(kind, p0) {
    /** 28: the saved error of the flow, over the saved state. */
    override fun get(): Any? = if (kind == 28) app.state.SavedStateHolder(value(0) as androidx.lifecycle.SavedStateHandle) else super.get()
}

class TwoProviderFactory(p0: Any?, p1: Any?, kind: Int) : GraphFactory(kind, p0, p1) {
    /** 10: accepting consent (repository, configuration); 26: the consent pane's dr.p_2. */
    override fun get(): Any? = when (kind) {
        10 -> jq.a_2(value(0), value(1) as app.dordevik.DordeVikService)
        26 -> dr.p_2(value(0), value(1))
        else -> super.get()
    }

    companion object {
        @JvmStatic
        fun create(p0: Any?, p1: Any?) = TwoProviderFactory(p0, p1, 0)
    }
}

class FiveProviderFactory(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, kind: Int) : GraphFactory(kind, p0, p1, p2, p3, p4) {
    /** 4: the analytics tracker. */
    override fun get(): Any? = if (kind == 4) fq.w_2() else super.get()
}

/** A module constant; 12 is whether the SDK logs, off here. */
class NoArgFactory(kind: Int) : GraphFactory(kind) {
    override fun get(): Any? = if (kind == 12) false else super.get()
}
