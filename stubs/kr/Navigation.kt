// Stand-ins for the bank-linking SDK's navigation as R8 names it (not served): c0_2 a pane's
// destination (a(pane); b(referrer) its route), g0_2 the navigation manager, which keeps the
// routes it was sent to, the current one last.
package kr

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

class c0_2(@JvmField val route: String) {
    fun b(referrer: Pane): String = route + "?referrer=" + referrer.name.lowercase()

    companion object {
        @JvmStatic
        fun a(pane: Pane) = c0_2(pane.name.lowercase())
    }
}

class g0_2 {
    val routes = mutableListOf<String>()

    fun navigate(route: String) {
        routes += route
    }
}
