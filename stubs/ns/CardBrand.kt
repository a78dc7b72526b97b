// Stand-in for the payments SDK's card brand as R8 names it (not served): a() = the longest CVC
// the brand takes (-1: no fixed length); o1_2 in ru/ is the CVC field that checks against it.
package ns

/**
 * Lists only four brands; the payments SDK's CardBrand also has Discover, JCB, DinersClub,
 * UnionPay and others.
 */
enum class j_2(private val maxCvcLength: Int) {
    Visa(3),
    MasterCard(3),
    AmericanExpress(4),
    Unknown(4);

    fun a() = maxCvcLength
}

/** A static read of the payments SDK (its value is not used). */
object u2_2 {
    @JvmField val g: Any? = null
}
