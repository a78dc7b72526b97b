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

/** The analytics tracker: it keeps the events it is sent (the analytics service is not rebuilt). */
open class w_2 : z_2 {
    val events = mutableListOf<m_2>()

    override fun b(event: m_2) {
        events += event
    }
}

/** Events of the consent pane: e = the user accepted. */
object p_2 {
    @JvmField
    val e = m_2("click.agree", mapOf("pane" to "consent"), true)
}
