// Stand-ins for the bank-linking sheet's state pieces as R8 names them (not served): r_2 the
// state (c its manifest, a its arguments: b() their configuration), q_2 the auth status, s_2, t_2
// and u_2 its view effects (finish with a result, open a URL, open the native flow).
package eq

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

enum class q_2 { NONE, ON_EXTERNAL_ACTIVITY, INTERMEDIATE_DEEPLINK }

class s_2(val result: Any, val extra: Any?)

class t_2(val url: String)

class u_2(val configuration: Any?, val sync: ir.m6_2)

class SheetArgs(private val configuration: Any?) {
    fun b(): Any? = configuration
}

class r_2(
    @JvmField val c: FinancialConnectionsSessionManifest?,
    @JvmField val webAuthFlowActive: Boolean = false,
    @JvmField val authStatus: q_2? = null,
    @JvmField val viewEffect: Any? = null,
    @JvmField val a: SheetArgs = SheetArgs(null),
) {
    /**
     * Ignores mask, unlike a data-class copy with defaults; only a null manifest or status keeps
     * the state's value.
     */
    companion object {
        /** copy with its defaults. */
        fun a(state: r_2, active: Boolean, manifest: Any?, status: q_2?, effect: Any?, mask: Int) =
            r_2((manifest ?: state.c) as FinancialConnectionsSessionManifest?, active, status ?: state.authStatus, effect, state.a)
    }
}
