// Stand-ins for the bank-linking partner-auth pane's state and view model as R8 names them (not
// served).
package er

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import fq.e_2
import or.Async

class e0_2(@JvmField val c: AuthSession?) {
    class AuthSession(@JvmField val a: String?)
}

class i0_2(@JvmField val b: Async, @JvmField val auth: Async? = null) {
    /**
     * Ignores a, b and mask, unlike a data-class copy with defaults: b is always kept and auth is
     * always replaced.
     */
    companion object {
        /** copy with its defaults. */
        fun a(state: i0_2, a: Any?, b: Any?, auth: Async?, mask: Int) = i0_2(state.b, auth)
    }
}

class z_2(@JvmField val B: AuthEvents, @JvmField val y: Any?) {
    class AuthEvents {
        val events = mutableListOf<Pair<String?, e_2>>()

        fun a(sessionId: String?, event: e_2) {
            events += sessionId to event
        }
    }

    var launched: e0_2.AuthSession? = null
        private set

    companion object {
        val J = FinancialConnectionsSessionManifest.Pane.PARTNER_AUTH

        /** launches the auth flow for the session. */
        fun w(viewModel: z_2, session: e0_2.AuthSession) {
            viewModel.launched = session
        }
    }
}
