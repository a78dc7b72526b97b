// Stand-ins for the payments SDK's payment-method list items as R8 names them (not served):
// g_2 = an item's arguments (a code, b its holder of the state A, c icon, d items, e label),
// t_2 = the item shown (the card value only for cards).
package zt

class g_2(
    @JvmField val a: String,
    @JvmField val b: Holder,
    @JvmField val c: Int,
    @JvmField val d: List<Any?>,
    @JvmField val e: String,
) {
    class Holder(@JvmField val A: Any?)
}

data class t_2(
    val code: String,
    val isSelected: Boolean,
    val label: String,
    val icon: Int,
    val items: List<Any?>,
    val cardValue: hs.p0_2?,
    val state: Any?,
)
