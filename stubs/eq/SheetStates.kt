// Stand-ins for the bank-linking sheet's state pieces as R8 names them (not served): r_2 the
// state (c its manifest), q_2 the auth status, s_2 and t_2 its view effects.
package eq

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

enum class q_2 { INTERMEDIATE_DEEPLINK }

class s_2(val result: hr.g_2, val extra: Any?)

class t_2(val url: String)

class r_2(
    @JvmField val c: FinancialConnectionsSessionManifest?,
    @JvmField val webAuthFlowActive: Boolean = false,
    @JvmField val authStatus: q_2? = null,
    @JvmField val viewEffect: Any? = null,
) {
    companion object {
        /** copy with its defaults. */
        fun a(state: r_2, active: Boolean, manifest: Any?, status: q_2?, effect: Any?, mask: Int) =
            r_2(state.c, active, status ?: state.authStatus, effect)
    }
}
