// Stand-ins for the bank-linking SDK's account models as R8 names them (not served): p5_2 an account
// (c its id), h5_2 the accounts response (a.a the accounts).
package ir

class p5_2(@JvmField val c: String, val name: String)

class h5_2(@JvmField val a: Page) {
    class Page(@JvmField val a: List<p5_2>)
}
