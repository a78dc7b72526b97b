// The bank-linking SDK's models as R8 names them (not served): p3_2 = the session manifest,
// g0_2 = the consent pane's content, m6_2 = a synchronized session.
package ir

typealias p3_2 = com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

class l2_2

class z1_2

class a3_2

/** The consent pane's content: d its title. */
class g0_2(@JvmField val d: String)

/**
 * A synchronized session: a its manifest, b its texts (b.a the consent pane's content, when the
 * session has one), c its visuals (c.c the merchant's logo URLs).
 */
class m6_2(@JvmField val a: p3_2, @JvmField val b: Text?, @JvmField val c: Visual) {
    class Text(@JvmField val a: g0_2?)

    class Visual(@JvmField val c: List<String>)
}

/** An error of the bank-linking SDK: a its message. */
class v3_2(@JvmField val a: String)
