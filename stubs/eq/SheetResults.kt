// Stand-ins for the bank-linking sheet's results as R8 names them (not served): k_2 the result,
// h_2 canceled, j_2 failed (a its error), i_2 completed (a the session, b the bank account token).
package eq

import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.model.Token

sealed class k_2

object h_2 : k_2()

class j_2(@JvmField val a: Throwable) : k_2()

class i_2(@JvmField val a: FinancialConnectionsSession, @JvmField val b: Token) : k_2()
