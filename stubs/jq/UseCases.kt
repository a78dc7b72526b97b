// Stand-ins for the bank-linking SDK's use cases as R8 names them (not served), over its session
// repository (app.state.e0_2) and the sheet's configuration (DordeVikService, a = client secret).
package jq

import app.dordevik.DordeVikService
import app.state.e0_2
import ir.m6_2

/** The flow's coordinator: the panes' messages to the flow. */
class u0_2 {
    val messages = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

/** Accepting consent: a = the repository, b = the configuration. */
class a_2(@JvmField val a: Any?, @JvmField val b: DordeVikService)

/** Getting the synchronized session: a(policy) gives the kept one or fetches it. */
class f0_2(@JvmField val repository: Any?, @JvmField val configuration: Any?) {
    suspend fun a(policy: c0_2): m6_2 = (repository as e0_2).getOrFetchSync((configuration as DordeVikService).a, policy.refetch)
}

/** When to fetch the session again: a = only when none is kept. */
class c0_2(@JvmField val refetch: Boolean) {
    companion object {
        @JvmField
        val a = c0_2(false)
    }
}
