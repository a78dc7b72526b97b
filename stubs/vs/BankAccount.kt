// Stand-ins for the payments SDK's bank-account form results as R8 names them (not served).
package vs

class u_2(@JvmField val a: Result) {
    class Result(@JvmField val b: Account?)
    class Account(@JvmField val a: Session?)
    class Session(@JvmField val f: Any?)
}

class m_2(val a: Any?, val b: Any?, val c: Any?)

class n_2(val account: ir.a3_2)

class o_2(val intent: ns.j6_2, val linked: n_2?, val details: m_2?)

/** The bank-account form's result event. */
data class w_2(val result: Any?)
