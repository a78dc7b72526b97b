// Stand-in for the bank-linking SDK's clickable-URL handler as R8 names it (not served): a URL
// that is one of the pane's known deep links runs its action (the click is tracked); any other
// http(s) URL goes to the pane's own URL handler.
package rr

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import fq.m_2
import fq.z_2

class p_2(@JvmField val tracker: Any?) {
    suspend fun a(pane: Pane, url: String, onNetworkUrlClicked: () -> Unit, knownDeeplinkActions: Map<String, suspend () -> Unit>) {
        val action = knownDeeplinkActions[url.substringBefore('?')]
        if (action != null) {
            (tracker as z_2).b(m_2("click.deep_link", mapOf("pane" to pane.name.lowercase(), "url" to url), true))
            action()
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            onNetworkUrlClicked()
        }
    }
}
