// Stand-ins for the bank-linking SDK's pane destinations (not served): a destination's route names
// its pane in lower case; a pane route's pattern.
package panes

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

object PaneDestinations {
    fun paneOf(destination: String): Pane? = Pane.values().firstOrNull { destination.startsWith(it.name.lowercase()) }
}

class PaneRoute(val route: String)
