// Stand-ins for the bank-linking SDK's analytics as R8 names them (not served).
package fq

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import java.util.Date

class e_2(val date: Date)

object v_2 {
    fun a(pane: FinancialConnectionsSessionManifest.Pane): String = pane.name.lowercase()
}

class m_2(val name: String, val params: Map<*, *>, val includePrefix: Boolean)

interface z_2 {
    fun b(event: m_2)
}
