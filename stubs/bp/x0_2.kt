// Stand-in for the payments SDK's payment launcher callback as R8 names it (not served): a takes a
// payment result; the results are kept.
package bp

open class x0_2 {
    val results = mutableListOf<et.l3_2>()

    open fun a(result: et.l3_2) {
        results += result
    }
}
