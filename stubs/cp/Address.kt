// Stand-ins for the payments SDK's address launcher as R8 names it (not served): a_2 its result
// callback, b_2.a1 its tag.
package cp

class a_2

object b_2 {
    @JvmField
    val a1 = "AddressLauncher"
}
