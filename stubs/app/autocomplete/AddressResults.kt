// Stand-ins for the payments SDK's address launcher results as R8 names them (not served): s_2 the
// result, q_2 with an address, r_2 canceled.
package app.autocomplete

sealed class s_2

class q_2(@JvmField val address: Map<String, String?>) : s_2()

object r_2 : s_2()
